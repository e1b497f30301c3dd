// Stand-in for Minecraft 1.21.1's DamageType (yarn: net.minecraft.entity.damage.DamageType): here only the
// message id and the exhaustion of a damage type (scaling, effects and death message are left out).
package net.minecraft;

public record class_8110(String comp_1242, float comp_1244) {
}
