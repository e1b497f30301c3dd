// Stand-in for Minecraft 1.21.1's SoundEvents (yarn: net.minecraft.sound.SoundEvents): the sound events the mod
// plays, each registered in Registries.SOUND_EVENT under its vanilla id.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14545 = method_14838("entity.illusioner.cast_spell");
    public static final class_3414 field_14550 = method_14838("entity.ender_dragon.flap");
    public static final class_3414 field_14558 = method_14838("entity.vindicator.hurt");
    public static final class_3414 field_14568 = method_14838("item.bucket.fill_fish");
    public static final class_3414 field_14600 = method_14838("entity.arrow.shoot");
    public static final class_6880.class_6883<class_3414> field_14606 = method_47966("item.trident.riptide_1");
    public static final class_3414 field_14627 = method_14838("entity.experience_orb.pickup");
    public static final class_3414 field_14670 = method_14838("entity.zombie.attack_iron_door");
    public static final class_3414 field_14671 = method_14838("entity.ender_dragon.growl");
    public static final class_3414 field_14698 = method_14838("item.trident.return");
    public static final class_3414 field_14703 = method_14838("block.beacon.activate");
    public static final class_3414 field_14706 = method_14838("entity.player.attack.sweep");
    public static final class_3414 field_14709 = method_14838("entity.player.levelup");
    public static final class_6880.class_6883<class_3414> field_14725 = method_47966("block.note_block.chime");
    public static final class_3414 field_14737 = method_14838("entity.generic.splash");
    public static final class_3414 field_14785 = method_14838("block.anvil.place");
    public static final class_3414 field_14833 = method_14838("block.anvil.land");
    public static final class_6880.class_6883<class_3414> field_14860 = method_47966("item.crossbow.loading_middle");
    public static final class_3414 field_14865 = method_14838("entity.lightning_bolt.thunder");
    public static final class_3414 field_14879 = method_14838("entity.enderman.teleport");
    public static final class_3414 field_14891 = method_14838("block.beacon.power_select");
    public static final class_3414 field_14905 = method_14838("entity.zombie_villager.cure");
    public static final class_3414 field_14941 = method_14838("entity.illusioner.mirror_move");
    public static final class_3414 field_14952 = method_14838("block.ender_chest.open");
    public static final class_3414 field_14956 = method_14838("entity.lightning_bolt.impact");
    public static final class_3414 field_14999 = method_14838("entity.player.attack.knockback");
    public static final class_6880.class_6883<class_3414> field_15015 = method_47966("ui.button.click");
    public static final class_3414 field_15016 = method_14838("entity.player.attack.crit");
    public static final class_3414 field_15019 = method_14838("entity.illusioner.prepare_blindness");
    public static final class_3414 field_15081 = method_14838("block.glass.break");
    public static final class_3414 field_15095 = method_14838("entity.slime.squish");
    public static final class_6880.class_6883<class_3414> field_15103 = method_47966("item.armor.equip_diamond");
    public static final class_6880.class_6883<class_3414> field_15152 = method_47966("entity.generic.explode");
    public static final class_3414 field_15187 = method_14838("item.crossbow.shoot");
    public static final class_3414 field_15213 = method_14838("item.trident.hit");
    public static final class_3414 field_16865 = method_14838("block.grindstone.use");
    public static final class_3414 field_19198 = method_14838("block.lava.extinguish");
    public static final class_3414 field_20612 = method_14838("block.beehive.work");
    public static final class_3414 field_20681 = method_14838("entity.villager.work_weaponsmith");
    public static final class_6880.class_6883<class_3414> field_23060 = method_47966("particle.soul_escape");
    public static final class_6880.class_6883<class_3414> field_23117 = method_47966("block.respawn_anchor.deplete");
    public static final class_3414 field_24063 = method_14838("block.chain.place");
    public static final class_3414 field_26980 = method_14838("block.amethyst_block.chime");
    public static final class_3414 field_49785 = method_14838("item.mace.smash_ground");

    private static class_3414 method_14838(String id) {
        return method_47966(id).comp_349();
    }

    private static class_6880.class_6883<class_3414> method_47966(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
