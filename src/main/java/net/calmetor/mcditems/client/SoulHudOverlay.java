/*
 * Draws a custom HUD for a player, on the client only: health, hunger and soul bars stacked above
 * the screen's bottom centre, plus an optional stats panel in the top-left corner. The empty
 * callback method does nothing; all the drawing happens in the static renderCustomHud, which reads
 * the player's values and draws them in a fixed order. Each bar first draws a shared background,
 * then a fill whose width is scaled from 182 pixels, and then centred text. The panel turns
 * attribute values into formatted lines and draws them over a translucent box, but only when both
 * the config flag and ModKeyBindings.isVisible are on.
 */
package net.calmetor.mcditems.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9285;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9779;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.config.ModConfigs;
import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.McdRangedWeapon;
import net.calmetor.mcditems.util.ModAttributes;
import net.calmetor.mcditems.util.SoulDataHandler;

/**
 * Holds only constant texture locations and no per-instance state, so one instance can be shared.
 */
@Environment(EnvType.CLIENT)
public class SoulHudOverlay implements HudRenderCallback {

    // Vanilla UI
    private static final class_2960 EXPERIENSE_BAR_BACKGROUND_TEXTURE = class_2960.method_60656("hud/experience_bar_background");

    // Mod textures
    private static final class_2960 SOUL_BAR_PROGRESS_TEXTURE = class_2960.method_60655("mcditems", "textures/gui/soul_bar_progress.png");
    /**
     * The absorption texture is used twice below: for absorption on the health bar and for
     * saturation on the hunger bar.
     */
    private static final class_2960 HEALTH_BAR_TEXTURE = class_2960.method_60655("mcditems", "textures/gui/health_bar.png");
    private static final class_2960 HUNGER_BAR_TEXTURE = class_2960.method_60655("mcditems", "textures/gui/hunger_bar_progress.png");
    private static final class_2960 ABSORPTION_BAR_TEXTURE = class_2960.method_60655("mcditems", "textures/gui/absorption_bar_progress.png");

    /**
     * Draws nothing; the HUD only appears when renderCustomHud is called directly.
     */
    @Override
    public void onHudRender(class_332 drawContext, class_9779 tickCounter) {
    }

    public static void renderCustomHud(class_332 drawContext, class_1657 player) {
        class_310 client = class_310.method_1551();
        
        // Exits before blending is turned on, so the disableBlend call at the end stays balanced
        // with enableBlend on every path.
        if (player == null || player.method_7325() || player.method_7337()) return;
        
        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();
		
		// Blending stays on for every element drawn below and is turned off only at the end of the
		// method.
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		
		// --- UI CONSTANTS (Easily tweak these!) ---
        float textScale = 0.6F; 
        int barWidth = 182;         // The total width of the bar in pixels
        int barHeight = 5;         // The total height of the bar in pixels
        // Left edge of a 182-pixel bar centred on the screen: 91 is half of 182.
        int centerX = width / 2 - 91;

        if (ModConfigs.get().enableRpgHealthBar) {
		
            // Health sits at baseY, hunger 8 pixels above it and souls 16 above it, so all three
            // rows move together when baseY changes.
            int baseY = height - 44;
            // When method_5669 is below method_5748, the whole stack moves up 10 pixels.
            if (player.method_5669() < player.method_5748()) {
                baseY -= 10;
            }

            int hpY = baseY;
            int hungerY = baseY - 8;
            int soulY = baseY - 16;
			
			// 1. HEALTH BAR 
            float currentHealth = player.method_6032();
            float maxHealth = player.method_6063();
            float absorption = player.method_6067();

            // Fill width is the health ratio times 182 and is cut off at 182. With 15 of 20
            // health: 0.75 * 182 = 136.5, so 136.
            int hpFillWidth = (int)((currentHealth / maxHealth) * barWidth);
            hpFillWidth = Math.min(hpFillWidth, barWidth);

            // Not capped here; the parts of it that go past the end of the bar are handled below.
            // With 8 absorption and 20 max health: 0.4 * 182 = 72.8, so 72.
            int absFillWidth = (int)((absorption / maxHealth) * barWidth);

            drawContext.method_52706(EXPERIENSE_BAR_BACKGROUND_TEXTURE, centerX, hpY, barWidth, barHeight);

            if (hpFillWidth > 0) {
                drawContext.method_25290(HEALTH_BAR_TEXTURE, centerX, hpY, 0, 0, hpFillWidth, barHeight, barWidth, barHeight);
            }

            if (absFillWidth > 0) {
                // Absorption first fills the empty space to the right of the health fill. With a
                // fill of 136 and absorption of 72, spaceLeft is 46, so 46 pixels are drawn
                // starting at centerX + 136.
                int spaceLeft = barWidth - hpFillWidth;
                int normalAbsWidth = Math.min(absFillWidth, spaceLeft);
                if (normalAbsWidth > 0) {
                    // The same offset is passed as the screen x offset and as the next texture
                    // argument, so texture columns line up with bar columns.
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + hpFillWidth, hpY, hpFillWidth, 0, normalAbsWidth, barHeight, barWidth, barHeight);
                }
                // What doesn't fit is drawn from the right end backwards, over the health fill.
                // Continuing the example, 72 - 46 = 26 pixels are drawn from centerX + 156. The
                // overflow is capped at the full bar width.
                int overflowAbs = absFillWidth - spaceLeft;
                if (overflowAbs > 0) {
                    overflowAbs = Math.min(overflowAbs, barWidth);
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + barWidth - overflowAbs, hpY, barWidth - overflowAbs, 0, overflowAbs, barHeight, barWidth, barHeight);
                }
            }

            // Draw Health Text
            String hText = (int)Math.ceil(currentHealth) + (absorption > 0 ? " §e(+" + (int)Math.ceil(absorption) + ")§f" : "") + " / " + (int)maxHealth + " §f\uE081";
            
            // Every method_22903 in this method is matched by a method_22909 on the same path, so
            // the transforms set for one text item don't carry over to the next.
            drawContext.method_51448().method_22903();
            // Centres the text: textScale shrinks the measured width. A 100-pixel string becomes
            // 60 pixels, so it starts 30 pixels left of the bar's middle.
            drawContext.method_51448().method_46416(centerX + (barWidth / 2.0F) - (client.field_1772.method_1727(hText) * textScale) / 2.0F, hpY + 0.5F, 0.0F);
            drawContext.method_51448().method_22905(textScale, textScale, 1.0F);
            drawContext.method_25303(client.field_1772, hText, 0, 0, 0xFFFFFF);
            drawContext.method_51448().method_22909();


            // 2. HUNGER BAR
            float currentFood = player.method_7344().method_7586();
            float currentSaturation = player.method_7344().method_7589();
            
            // Food and saturation are both measured against a fixed maximum of 20. This section
            // hard-codes 182 and 5 instead of barWidth and barHeight, so changing those constants
            // doesn't resize this bar.
            int hungerFillWidth = (int)((currentFood / 20.0F) * 182);
            hungerFillWidth = Math.min(hungerFillWidth, 182);
            
            // With 5 saturation, (5 / 20) * 182 = 45.5, so 45. This value isn't capped here.
            int satFillWidth = (int)((currentSaturation / 20.0F) * 182);
            
            drawContext.method_52706(EXPERIENSE_BAR_BACKGROUND_TEXTURE, centerX, hungerY, 182, 5);
            
            if (hungerFillWidth > 0) {
                drawContext.method_25290(HUNGER_BAR_TEXTURE, centerX, hungerY, 0, 0, hungerFillWidth, 5, 182, 5);
            }
            
            if (satFillWidth > 0) {
                drawContext.method_51448().method_22903();
                // The saturation overlay is drawn with 10 on the third axis inside its own
                // push/pop pair, so the offset affects only the overlay.
                drawContext.method_51448().method_46416(0.0F, 0.0F, 10.0F);
                
                // Same split as absorption: with full food the fill is 182, so spaceLeft is 0 and
                // all 45 saturation pixels become overflow, drawn over the right end of the hunger
                // fill.
                int spaceLeft = 182 - hungerFillWidth;
                
                int normalSatWidth = Math.min(satFillWidth, spaceLeft);
                if (normalSatWidth > 0) {
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, centerX + hungerFillWidth, hungerY, hungerFillWidth, 0, normalSatWidth, 5, 182, 5);
                }
                
                int overflowSat = satFillWidth - spaceLeft;
                if (overflowSat > 0) {
                    overflowSat = Math.min(overflowSat, 182);
                    int overX = centerX + 182 - overflowSat;
                    int overU = 182 - overflowSat;
                    drawContext.method_25290(ABSORPTION_BAR_TEXTURE, overX, hungerY, overU, 0, overflowSat, 5, 182, 5);
                }

                drawContext.method_51448().method_22909();
            }
            
            // Draw Hunger Text
            String foodText = (int)Math.ceil(currentFood) + (currentSaturation > 0 ? " §e(+" + (int)Math.ceil(currentSaturation) + ")§f" : "") + " / 20 §f\uE082";
			
			drawContext.method_51448().method_22903();
			// Uses the literal 91 as half the bar width, with 20 on the third axis, so the text is
			// offset further on that axis than the saturation overlay.
			drawContext.method_51448().method_46416(centerX + 91.0F - (client.field_1772.method_1727(foodText) * textScale) / 2.0F, hungerY + 0.5F, 20.0F);
            drawContext.method_51448().method_22905(textScale, textScale, 1.0F);
            drawContext.method_25303(client.field_1772, foodText, 0, 0, 0xFFFFFF);
            drawContext.method_51448().method_22909();


            // 3. SOUL BAR
            SoulDataHandler soulHandler = (SoulDataHandler) player;
            
            // When both souls and max souls are 0, the row is skipped entirely and nothing is
            // reserved in its place.
            if (soulHandler.getSouls() > 0 || soulHandler.getMaxSouls() > 0) {
                drawContext.method_52706(EXPERIENSE_BAR_BACKGROUND_TEXTURE, centerX, soulY, barWidth, barHeight);
                
                // The ratio is computed in float. If max souls is 0 while souls is positive, the
                // division gives infinity, the int cast gives Integer.MAX_VALUE, and the Math.min
                // below limits the fill to barWidth. With 0 of 10 souls the fill is 0 and no fill
                // is drawn.
                int sFill = (int)((float)barWidth * ((float)soulHandler.getSouls() / (float)soulHandler.getMaxSouls()));
                if (sFill > 0) {
                    drawContext.method_25290(SOUL_BAR_PROGRESS_TEXTURE, centerX, soulY, 0, 0, Math.min(sFill, barWidth), barHeight, barWidth, barHeight);
                }
                
                String sText = soulHandler.getSouls() + "/" + soulHandler.getMaxSouls() + "§f \uE06C";
                
                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(centerX + (barWidth / 2.0F) - (client.field_1772.method_1727(sText) * textScale) / 2.0F, soulY + 0.5F, 0.0F);
                drawContext.method_51448().method_22905(textScale, textScale, 1.0F);
                // The only text in this method with a colour other than white; section-sign codes
                // inside the strings may still change it.
                drawContext.method_25303(client.field_1772, sText, 0, 0, 0x8AECFF);
                drawContext.method_51448().method_22909();
            }

            // 4. DEBUG / INFO PANEL (Toggleable)
            if (ModConfigs.get().showStatsPanel && ModKeyBindings.isVisible) {
                // Gather Attributes based on Main Hand holding
                class_1799 mainHand = player.method_6047();
                // Ranged means the main-hand item is a class_1811. The ranged damage value is used
                // only if the item is also a McdRangedWeapon; otherwise totalAD stays 0.
                boolean isRanged = mainHand.method_7909() instanceof class_1811;
                double totalAD = 0;

                if (isRanged && mainHand.method_7909() instanceof McdRangedWeapon mcdWeapon) {
                    totalAD = mcdWeapon.getRangedDamage();
                } else {
                    // For non-ranged items, damage is the base value of the field_23721 attribute
                    // plus every main-hand modifier on that same attribute, each added as a flat
                    // amount whatever its operation.
                    double baseAD = player.method_45326(class_5134.field_23721);
                    double itemAD = 0;
                    if (mainHand != null && mainHand.method_57826(class_9334.field_49636)) {
                        class_9285 modifiers = mainHand.method_57824(class_9334.field_49636);
                        if (modifiers != null) {
                            for (class_9285.class_9287 m : modifiers.comp_2393()) {
                                if (m.comp_2395().equals(class_5134.field_23721)) {
                                    itemAD += m.comp_2396().comp_2449();
                                }
                            }
                        }
                    }
                    totalAD = baseAD + itemAD;
                }
                
                double as = player.method_45325(class_5134.field_23723);
                // Scaled by 1000 so the line below can print it as a whole-number percentage; a
                // value of 0.1 shows as 100%.
                double ms = player.method_45325(class_5134.field_23719) * 1000;
                int arm = player.method_6096();
                
                double mr = player.method_45325(ModAttributes.MAGIC_RESISTANCE);
                double leth = player.method_45325(ModAttributes.LETHALITY);
                // Penetration, crit chance, heal power and omnivamp are multiplied by 100 to show
                // as percentages, and the int casts later cut off any fractions.
                double aPen = player.method_45325(ModAttributes.ARMOR_PENETRATION) * 100; 
                double mLeth = player.method_45325(ModAttributes.MAGIC_LETHALITY);
                double mPen = player.method_45325(ModAttributes.MAGIC_PENETRATION) * 100; 
                
                double critC = player.method_45325(ModAttributes.CRIT_CHANCE) * 100;
                double critD = player.method_45325(ModAttributes.CRIT_DAMAGE);
                double mDmg = player.method_45325(ModAttributes.MAGIC_DAMAGE);
                double tDmg = player.method_45325(ModAttributes.TRUE_DAMAGE);
                double regen = player.method_45325(ModAttributes.HEALTH_REGEN);
                double hPow = player.method_45325(ModAttributes.HEAL_AND_SHIELD_POWER) * 100;
                double vamp = player.method_45325(ModAttributes.OMNIVAMP) * 100;

                // Build lines
                List<String> stats = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                
                // Offensive Stats
                if (isRanged) {
                    stats.add("§6🏹 §7Ranged Damage: §6" + String.format("%.1f", totalAD));
                    
                    // This line is added only for McdRangedWeapon items, so other ranged items get
                    // one damage line and no speed line.
                    if (mainHand.method_7909() instanceof McdRangedWeapon mcdWeapon) {
                        float ds = mcdWeapon.getDrawSpeedMultiplier();
                        
                        if (player instanceof AccelerateDataHandler accPlayer) {
                            int stacks = accPlayer.mcd_items$getAccelerateStacks();
                            if (stacks > 0) {
                                // The Accelerate level is looked up through the enchantment
                                // registry. If ModEnchantments.ACCELERATE has no entry there,
                                // accLvl stays 0 and the multiplier isn't changed.
                                class_2378<class_1887> registry = player.method_37908().method_30349().method_30530(class_7924.field_41265);
                                class_9304 enchantments = mainHand.method_57825(class_9334.field_49633, class_9304.field_49385);
                                int accLvl = 0;
                                Optional<class_6880.class_6883<class_1887>> entry = registry.method_40264(ModEnchantments.ACCELERATE);
                                if (entry.isPresent()) {
                                    accLvl = enchantments.method_57536(entry.get());
                                }
                                if (accLvl > 0) {
                                    // Per stack, level 1 adds 0.05 up to 1.0, level 2 adds 0.08 up
                                    // to 1.5, and level 3 or higher adds 0.10 up to 2.0. At level
                                    // 2 with 10 stacks the boost is 0.8, so ds is multiplied by
                                    // 1.8; with 25 stacks 2.0 is capped to 1.5, giving ×2.5.
                                    float boostPerStack = accLvl == 1 ? 0.05f : (accLvl == 2 ? 0.08f : 0.10f);
                                    float maxBoost = accLvl == 1 ? 1.0f : (accLvl == 2 ? 1.5f : 2.0f);
                                    float finalBoost = Math.min(boostPerStack * stacks, maxBoost);
                                    ds *= (1.0f + finalBoost);
                                }
                            }
                        }
                        
                        stats.add("§e🏹 §7Draft Speed: §e" + String.format("%.2f", ds) + "x");
                    }
                } else {
                    stats.add("§c🗡 §7Attack Damage: §c" + String.format("%.1f", totalAD));
                    stats.add("§e⚡ §7Attack Speed: §6" + String.format("%.1f", as));
                }
                
                stats.add("§f\uE085 §7Movement Speed: §f" + (int)ms + "%");
                
                // Defensive Stats
                stats.add("§f\uE080 §7Armor: §f" + arm + " §8(" + (arm > 0 ? (int)((arm / (5.0f + arm)) * 100.0f) : 0) + "%)");
                
                stats.add("§f\uE087 §7Magic Resistance: §b" + (int)mr + " §8(" + (mr > 0 ? (int)((mr / (5.0 + mr)) * 100.0) : 0) + "%)");
                stats.add("§f\uE089 §7Lethality: §c" + (int)leth);
                stats.add("§f\uE089 §7Armor Penetration: §c" + (int)aPen + "%");
                stats.add("§f\uE086 §7Magic Lethality: §d" + (int)mLeth);
                stats.add("§f\uE086 §7Magic Penetration: §d" + (int)mPen + "%");
                
                // Utility & Misc
                stats.add("§4\uE084 §7Critical Chance: §4" + (int)critC + "%");
                stats.add("§4\uE084 §7Critical Damage: §4" + String.format("%.1f", critD) + "x");
                stats.add("§3🗡 §7Additional magic damage on-hit: §3+" + (int)mDmg);
                stats.add("§f🗡 §7Additional true damage on-hit: §f+" + (int)tDmg);
                stats.add("§f\uE088 §7Additional Health Regeneration: §a+" + String.format("%.1f", regen) + "/s");
                stats.add("§f\uE088 §7Heal and shields power: §a" + (int)hPow + "%");
                stats.add("§4\uE083 §7Omnivamp: §4" + (int)vamp + "%");

                // Default colors (white) for all lines
                for (int i = 0; i < stats.size(); i++) {
                    colors.add(0xFFFFFF);
                }

                int boxWidth = 175;
                int lineSpacing = 11;
                // The box height counts 11 pixels per line plus 6 of padding. For 16 lines that is
                // 182, so the box spans from y 10 to 192.
                int boxHeight = 6 + stats.size() * lineSpacing;
                
                // Background box
                drawContext.method_25294(10, 10, 10 + boxWidth, 10 + boxHeight, 0x90000000);
                
                // Text
                drawContext.method_51448().method_22903();
                drawContext.method_51448().method_46416(15, 15, 0.0F);
                drawContext.method_51448().method_22905(0.8F, 0.8F, 1.0F);
                
                for (int i = 0; i < stats.size(); i++) {
                    // Rows are spaced 14 apart before the 0.8 factor set by method_22905;
                    // lineSpacing is used only to size the box.
                    drawContext.method_25303(client.field_1772, stats.get(i), 0, i * 14, colors.get(i));
                }
                
                drawContext.method_51448().method_22909();
            }
        }
		
		// Ends the blending turned on at the start; it runs whether or not the config options drew
		// anything.
		RenderSystem.disableBlend();
    }
}
