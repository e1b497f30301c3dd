/*
 * Bow item carrying a map of built-in enchantment levels plus its own ranged damage and draw speed
 * multiplier, which it exposes through McdRangedWeapon. Two helpers build a new stack carrying
 * those enchantments, one from a creative tab context and one from given registries, and on the
 * server the method_54465 hook raises a stack's enchantments to at least the built-in levels.
 */
package net.calmetor.mcditems;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.calmetor.mcditems.util.McdRangedWeapon;

public class McdBowItem extends class_1753 implements McdRangedWeapon {
	/**
	 * Keys mapped to levels; the map passed in is kept as is, not copied, and null or empty means
	 * no built-in enchantments.
	 */
	private final Map<class_5321<class_1887>, Integer> builtInEnchantments;
	private final float rangedDamage;
	private final float drawSpeedMultiplier;

	public McdBowItem(class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> enchantments, float rangedDamage) {
		this(settings, enchantments, rangedDamage, 1.0f); // Velocidad base 1.0 para arcos normales
	}

	public McdBowItem(class_1792.class_1793 settings, Map<class_5321<class_1887>, Integer> enchantments, float rangedDamage, float drawSpeedMultiplier) {
		super(settings);
		this.builtInEnchantments = enchantments;
		this.rangedDamage = rangedDamage;
		this.drawSpeedMultiplier = drawSpeedMultiplier;
	}

	@Override
	public float getRangedDamage() {
		return this.rangedDamage;
	}

	@Override
	public float getDrawSpeedMultiplier() {
		return this.drawSpeedMultiplier;
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		super.method_7851(stack, context, tooltip, type);
	}

	// Crea el stack con los encantamientos integrados para la pestaña creativa
	public class_1799 getDungeonsStack(class_1761.class_8128 context) {
		class_1799 stack = new class_1799(this);
		// Any missing piece, a null context, no built-in enchantments, or no enchantment lookup in
		// the context, yields a plain unenchanted stack.
		if (context == null || builtInEnchantments == null || builtInEnchantments.isEmpty()) return stack;
		class_7225.class_7226<class_1887> enchantmentRegistry = context.comp_1253().method_46759(class_7924.field_41265).orElse(null);
		if (enchantmentRegistry == null) return stack;
		class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
		// Keys absent from the registry are skipped, so the stack carries only enchantments that
		// resolve.
		builtInEnchantments.forEach((enchantKey, level) -> enchantmentRegistry.method_46746(enchantKey).ifPresent(entry -> builder.method_57550(entry, level)));
		stack.method_57379(class_9334.field_49633, builder.method_57549());
		return stack;
	}
	
	// Crea el stack con los encantamientos integrados a partir de los registros dados
	public class_1799 createEnchantedStack(class_7225.class_7874 registries) {
		class_1799 stack = new class_1799(this);
		if (builtInEnchantments == null || builtInEnchantments.isEmpty()) return stack;
		// Unlike getDungeonsStack there is no context to guard against; the lookup is taken
		// straight from the given registries.
		class_7225.class_7226<class_1887> enchantmentRegistry = registries.method_46762(class_7924.field_41265);
		class_9304.class_9305 builder = new class_9304.class_9305(class_9304.field_49385);
		builtInEnchantments.forEach((enchantKey, level) -> enchantmentRegistry.method_46746(enchantKey).ifPresent(entry -> builder.method_57550(entry, level)));
		stack.method_57379(class_9334.field_49633, builder.method_57549());
		return stack;
	}

	// Aplica en el servidor los encantamientos integrados que falten o tengan menor nivel
	@Override
	public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
		super.method_54465(stack, world, player);
		// Client worlds and bows without built-in enchantments leave the stack as the base class
		// left it.
		if (world.field_9236 || builtInEnchantments == null || builtInEnchantments.isEmpty()) return;
		
		class_7225.class_7226<class_1887> enchantmentRegistry = world.method_30349().method_46762(class_7924.field_41265);
		class_9304 actuales = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
		class_9304.class_9305 builder = new class_9304.class_9305(actuales);
		
		builtInEnchantments.forEach((enchantKey, level) -> {
			enchantmentRegistry.method_46746(enchantKey).ifPresent(entry -> {
				// Existing levels are never lowered: with a built-in level of 3, a stack at 5
				// stays at 5, one at 1 becomes 3, and an absent enchantment is added at 3.
				if (actuales.method_57536(entry) < level) {
					builder.method_57547(entry, level);
				}
			});
		});
		stack.method_57379(class_9334.field_49633, builder.method_57549());
	}
}
