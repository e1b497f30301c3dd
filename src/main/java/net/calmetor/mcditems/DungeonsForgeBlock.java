/*
 * Block whose use opens a forge menu: on the server it asks its own state for a screen handler
 * factory and opens it for the player. The factory builds a DungeonsForgeScreenHandler tied to
 * this world and position, titled by the translation key container.mcditems.dungeons_forge.
 */
package net.calmetor.mcditems;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

public class DungeonsForgeBlock extends class_2248{

    public DungeonsForgeBlock(class_4970.class_2251 settings){
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit){
		// Only the server side opens the menu; both sides return the same success result.
		if(!world.field_9236){
            class_3908 screenHandlerFactory = state.method_26196(world, pos);
			if(screenHandlerFactory != null){
				player.method_17355(screenHandlerFactory);
            }
        }

		return class_1269.field_5812;
    }

    @Override
    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos){
        return new class_747((syncId, inventory, player) -> new DungeonsForgeScreenHandler(syncId, inventory, class_3914.method_17392(world, pos)), class_2561.method_43471("container.mcditems.dungeons_forge"));
    }

}
