// Stand-in for com.google.android.ump.ConsentRequestParameters (+ Builder) of Google's User
// Messaging Platform (UMP consent SDK): the default parameters only.
package com.google.android.ump;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
