package com.google.firebase.ml.naturallanguage.translate;

/**
 * Resource ids of this library.
 */
public final class R {
    private R() {}

    public static final class raw {
        public static final int translate_models_metadata = 0x7f100001;
        private raw() {}
    }

    public static final class xml {
        public static final int rapid_response_client_defaults = 0x7f140014;
        private xml() {}
    }
}
