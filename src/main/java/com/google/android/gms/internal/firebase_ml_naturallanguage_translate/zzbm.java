package com.google.android.gms.internal.firebase_ml_naturallanguage_translate;

/**
 * The records the translate library logs through zzdo, each made by its builder zza.
 */
public final class zzbm {
    private zzbm() {}

    /** A logged event: the translator session it belongs to. */
    public static final class zzaa {
        private zzaa() {}

        public static zza zzbg() {
            return new zza();
        }

        public static final class zza {
            private zzat.zza translateSession;

            public zza zzb(zzat.zza translateSession) {
                this.translateSession = translateSession;
                return this;
            }

            @Override
            public String toString() {
                return "{translatorSession=" + translateSession + "}";
            }
        }
    }

    /** Stats of one call: the time it took, whether it was the first run, its error code. */
    public static final class zzac {
        private final long elapsedMs;
        private final boolean isFirstRun;
        private final zzbx errorCode;

        private zzac(zza builder) {
            elapsedMs = builder.elapsedMs;
            isFirstRun = builder.isFirstRun;
            errorCode = builder.errorCode;
        }

        /** Stats with nothing set. */
        public static zzac zzbk() {
            return zzbj().zzhh();
        }

        public static zza zzbj() {
            return new zza();
        }

        @Override
        public String toString() {
            return "{elapsedMs=" + elapsedMs + ", isFirstRun=" + isFirstRun + ", errorCode=" + errorCode + "}";
        }

        public static final class zza {
            private long elapsedMs;
            private boolean isFirstRun;
            private zzbx errorCode = zzbx.NO_ERROR;

            public zza zza(long elapsedMs) {
                this.elapsedMs = elapsedMs;
                return this;
            }

            public zza zzb(boolean isFirstRun) {
                this.isFirstRun = isFirstRun;
                return this;
            }

            public zza zza(zzbx errorCode) {
                this.errorCode = errorCode;
                return this;
            }

            public zzac zzhh() {
                return new zzac(this);
            }
        }
    }

    /** A translator session: its options, call stats, text lengths and native error codes. */
    public static final class zzat {
        private zzat() {}

        public static zza zzcl() {
            return new zza();
        }

        public static final class zza {
            private zzav options;
            private zzac callStats;
            private int inputLength;
            private int outputLength;
            private int loadErrorCode;
            private int translateErrorCode;

            public zza zza(zzav options) {
                this.options = options;
                return this;
            }

            public zza zza(zzac callStats) {
                this.callStats = callStats;
                return this;
            }

            public zza zza(zzac.zza callStats) {
                return zza(callStats.zzhh());
            }

            public zza zzf(int inputLength) {
                this.inputLength = inputLength;
                return this;
            }

            public zza zzg(int outputLength) {
                this.outputLength = outputLength;
                return this;
            }

            /** The native engine's error code of a failed load. */
            public zza zzh(int loadErrorCode) {
                this.loadErrorCode = loadErrorCode;
                return this;
            }

            /** The native engine's error code of a failed translation. */
            public zza zzi(int translateErrorCode) {
                this.translateErrorCode = translateErrorCode;
                return this;
            }

            @Override
            public String toString() {
                return "{options=" + options + ", callStats=" + callStats
                        + ", inputLength=" + inputLength + ", outputLength=" + outputLength
                        + ", loadErrorCode=" + loadErrorCode
                        + ", translateErrorCode=" + translateErrorCode + "}";
            }
        }
    }

    /** A translator's options, as language codes. */
    public static final class zzav {
        private final String sourceLanguage;
        private final String targetLanguage;

        private zzav(zza builder) {
            sourceLanguage = builder.sourceLanguage;
            targetLanguage = builder.targetLanguage;
        }

        public static zza zzcr() {
            return new zza();
        }

        @Override
        public String toString() {
            return "{sourceLanguage=" + sourceLanguage + ", targetLanguage=" + targetLanguage + "}";
        }

        public static final class zza {
            private String sourceLanguage;
            private String targetLanguage;

            public zza zzv(String sourceLanguage) {
                this.sourceLanguage = sourceLanguage;
                return this;
            }

            public zza zzw(String targetLanguage) {
                this.targetLanguage = targetLanguage;
                return this;
            }

            public zzav zzhh() {
                return new zzav(this);
            }
        }
    }
}
