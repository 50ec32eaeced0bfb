/*
 * Builders for the records that EventLogger prints. An Event wraps a TranslatorSession builder,
 * which holds TranslatorOptions, CallStats, the text lengths and the native error codes. Event and
 * TranslatorSession have no build method, so what gets logged is their builders' toString, taken
 * at the moment the log line is made. CallStats and TranslatorOptions build immutable records from
 * their builders.
 */
package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

/**
 * The records the translate library logs through EventLogger, each made by its Builder.
 */
public final class LogRecords {
    private LogRecords() {}

    /** A logged event: the translator session it belongs to. */
    public static final class Event {
        private Event() {}

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Kept as a builder, so the logged text shows the session fields as they are when
             * toString runs, including any set after this call.
             */
            private TranslatorSession.Builder translateSession;

            public Builder setTranslatorSession(TranslatorSession.Builder translateSession) {
                this.translateSession = translateSession;
                return this;
            }

            @Override
            public String toString() {
                // An event with no session set prints {translatorSession=null}.
                return "{translatorSession=" + translateSession + "}";
            }
        }
    }

    /** Stats of one call: the time it took, whether it was the first run, its error code. */
    public static final class CallStats {
        private final long elapsedMs;
        private final boolean isFirstRun;
        private final ErrorCode errorCode;

        /**
         * Copies the values, so changing the builder afterwards does not change this record.
         */
        private CallStats(Builder builder) {
            elapsedMs = builder.elapsedMs;
            isFirstRun = builder.isFirstRun;
            errorCode = builder.errorCode;
        }

        /** Stats with nothing set. */
        public static CallStats empty() {
            // Uses the builder's defaults, so it prints {elapsedMs=0, isFirstRun=false,
            // errorCode=NO_ERROR}.
            return newBuilder().build();
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            return "{elapsedMs=" + elapsedMs + ", isFirstRun=" + isFirstRun + ", errorCode=" + errorCode + "}";
        }

        public static final class Builder {
            private long elapsedMs;
            private boolean isFirstRun;
            /**
             * A call that never sets an error code therefore counts as NO_ERROR; setting null
             * prints errorCode=null.
             */
            private ErrorCode errorCode = ErrorCode.NO_ERROR;

            public Builder setElapsedMs(long elapsedMs) {
                this.elapsedMs = elapsedMs;
                return this;
            }

            public Builder setIsFirstRun(boolean isFirstRun) {
                this.isFirstRun = isFirstRun;
                return this;
            }

            public Builder setErrorCode(ErrorCode errorCode) {
                this.errorCode = errorCode;
                return this;
            }

            public CallStats build() {
                return new CallStats(this);
            }
        }
    }

    /** A translator session: its options, call stats, text lengths and native error codes. */
    public static final class TranslatorSession {
        private TranslatorSession() {}

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private TranslatorOptions options;
            private CallStats callStats;
            private int inputLength;
            private int outputLength;
            /**
             * Both error codes stay 0 unless set.
             */
            private int loadErrorCode;
            private int translateErrorCode;

            public Builder setOptions(TranslatorOptions options) {
                this.options = options;
                return this;
            }

            public Builder setCallStats(CallStats callStats) {
                this.callStats = callStats;
                return this;
            }

            /**
             * Builds the stats now, so later changes to that CallStats builder do not reach this
             * session.
             */
            public Builder setCallStats(CallStats.Builder callStats) {
                return setCallStats(callStats.build());
            }

            public Builder setInputLength(int inputLength) {
                this.inputLength = inputLength;
                return this;
            }

            public Builder setOutputLength(int outputLength) {
                this.outputLength = outputLength;
                return this;
            }

            /** The native engine's error code of a failed load. */
            public Builder setLoadErrorCode(int loadErrorCode) {
                this.loadErrorCode = loadErrorCode;
                return this;
            }

            /** The native engine's error code of a failed translation. */
            public Builder setTranslateErrorCode(int translateErrorCode) {
                this.translateErrorCode = translateErrorCode;
                return this;
            }

            @Override
            public String toString() {
                // A session with nothing set prints {options=null, callStats=null, inputLength=0,
                // outputLength=0, loadErrorCode=0, translateErrorCode=0}.
                return "{options=" + options + ", callStats=" + callStats
                        + ", inputLength=" + inputLength + ", outputLength=" + outputLength
                        + ", loadErrorCode=" + loadErrorCode
                        + ", translateErrorCode=" + translateErrorCode + "}";
            }
        }
    }

    /** A translator's options, as language codes. */
    public static final class TranslatorOptions {
        private final String sourceLanguage;
        private final String targetLanguage;

        private TranslatorOptions(Builder builder) {
            sourceLanguage = builder.sourceLanguage;
            targetLanguage = builder.targetLanguage;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public String toString() {
            // With de and fr set, this prints {sourceLanguage=de, targetLanguage=fr}.
            return "{sourceLanguage=" + sourceLanguage + ", targetLanguage=" + targetLanguage + "}";
        }

        public static final class Builder {
            private String sourceLanguage;
            private String targetLanguage;

            public Builder setSourceLanguage(String sourceLanguage) {
                this.sourceLanguage = sourceLanguage;
                return this;
            }

            public Builder setTargetLanguage(String targetLanguage) {
                this.targetLanguage = targetLanguage;
                return this;
            }

            /**
             * Each call makes a new record, so one builder can produce several records.
             */
            public TranslatorOptions build() {
                return new TranslatorOptions(this);
            }
        }
    }
}
