// Stand-in for Minecraft 1.21.1's Formatting (yarn: net.minecraft.util.Formatting): text colours and styles.
package net.minecraft;

public enum class_124 {
    field_1074("BLACK", '0', 0),
    field_1058("DARK_BLUE", '1', 170),
    field_1077("DARK_GREEN", '2', 43520),
    field_1062("DARK_AQUA", '3', 43690),
    field_1079("DARK_RED", '4', 11141120),
    field_1064("DARK_PURPLE", '5', 11141290),
    field_1065("GOLD", '6', 16755200),
    field_1080("GRAY", '7', 11184810),
    field_1063("DARK_GRAY", '8', 5592405),
    field_1078("BLUE", '9', 5592575),
    field_1060("GREEN", 'a', 5635925),
    field_1075("AQUA", 'b', 5636095),
    field_1061("RED", 'c', 16733525),
    field_1076("LIGHT_PURPLE", 'd', 16733695),
    field_1054("YELLOW", 'e', 16777045),
    field_1068("WHITE", 'f', 16777215),
    field_1051("OBFUSCATED", 'k', null),
    field_1067("BOLD", 'l', null),
    field_1055("STRIKETHROUGH", 'm', null),
    field_1073("UNDERLINE", 'n', null),
    field_1056("ITALIC", 'o', null),
    field_1070("RESET", 'r', null);

    private final String name;
    private final char code;
    /**
     * The name and colour are kept without getters; Minecraft's Formatting also stores a colour
     * index and a modifier flag and exposes them, with getColorValue among its getters.
     */
    private final Integer colorValue;

    class_124(String name, char code, Integer colorValue) {
        this.name = name;
        this.code = code;
        this.colorValue = colorValue;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
