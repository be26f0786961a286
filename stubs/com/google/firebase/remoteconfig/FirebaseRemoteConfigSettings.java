// Small working replacement for Firebase Remote Config's settings, which are not served.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public final boolean developerModeEnabled;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {
        public boolean developerModeEnabled;
    }
}
