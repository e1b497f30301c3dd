// Stand-in for Minecraft 1.21.1's BlockSoundGroup (yarn: net.minecraft.sound.BlockSoundGroup): a block's volume,
// pitch and break/step/place/hit/fall sounds.
package net.minecraft;

public class class_2498 {
    // ANVIL's sounds carry the vanilla block.anvil.* ids.
    public static final class_2498 field_11531 = new class_2498(0.3F, 1.0F, sound("block.anvil.break"), sound("block.anvil.step"),
            sound("block.anvil.place"), sound("block.anvil.hit"), sound("block.anvil.fall"));

    public final float field_11540;
    public final float field_11539;
    private final class_3414 field_11546;
    private final class_3414 field_11527;
    private final class_3414 field_11536;
    private final class_3414 field_11530;
    private final class_3414 field_11541;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11540 = volume;
        this.field_11539 = pitch;
        this.field_11546 = breakSound;
        this.field_11527 = stepSound;
        this.field_11536 = placeSound;
        this.field_11530 = hitSound;
        this.field_11541 = fallSound;
    }

    /**
     * Makes a new event in no registry, where the game's ANVIL uses the registered SoundEvents
     * constants.
     */
    private static class_3414 sound(String id) {
        return class_3414.method_47908(class_2960.method_60656(id));
    }
}
