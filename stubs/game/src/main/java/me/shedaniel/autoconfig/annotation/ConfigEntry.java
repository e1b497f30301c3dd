// Stand-in for Cloth Config's ConfigEntry (me.shedaniel.autoconfig.annotation.ConfigEntry): holder of the config
// entry annotations; Gui.Tooltip marks an entry that shows a tooltip in the config screen.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class ConfigEntry {
    private ConfigEntry() {
    }

    public static class Gui {
        private Gui() {
        }

        @Retention(RetentionPolicy.RUNTIME)
        @Target(ElementType.FIELD)
        public @interface Tooltip {
            int count() default 1;
        }
    }
}
