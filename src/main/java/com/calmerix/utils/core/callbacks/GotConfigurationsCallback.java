package com.calmerix.utils.core.callbacks;

import com.calmerix.utils.core.model.Configurations;

import java.util.ArrayList;

/**
 * Implemented by callers of Core.getConfigurations; the tests pass a lambda.
 */
public interface GotConfigurationsCallback {
    /**
     * list is null when the request or its parsing failed.
     */
    void onGotConfigurations(ArrayList<Configurations> list);
}
