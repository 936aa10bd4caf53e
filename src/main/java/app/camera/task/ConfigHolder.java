/*
 * Holds one config reference, set at construction and readable directly.
 */
package app.camera.task;

import z.D_2;

public final class ConfigHolder {
    public final D_2 config;

    public ConfigHolder(D_2 config) {
        this.config = config;
    }
}
