// Stand-in for Minecraft 1.21.1's TextRenderer (yarn: net.minecraft.client.font.TextRenderer): no font files here, so
// every glyph is 6 pixels wide (5 + 1 spacing, the common width of the default font) and a formatting code (§ and the
// character after it) takes no width.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u00a7') {
                i++;
            } else if (!Character.isLowSurrogate(c)) {
                width += 6;
            }
        }
        return width;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}
