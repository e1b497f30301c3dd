/*
 * Defines three tool material tiers that differ only in durability (300, 800, 2000),
 * enchantability (10, 15, 25) and repair item. All three share a mining speed of 1.0, an attack
 * damage of 0 and one fixed block tag. The constructor stores the five values, and each interface
 * override returns its stored field unchanged.
 */
package net.calmetor.mcditems;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum ModToolMaterials implements class_1832 {

    MCD_COMMON(300,1.0f,0.0f,10,
            class_1856.method_8091(class_1802.field_8620)),

    MCD_RARE(800,1.0f,0.0f,15,
            class_1856.method_8091(class_1802.field_8695)),

    MCD_UNIQUE(2000,1.0f,0.0f,25,
            class_1856.method_8091(class_1802.field_8477));


    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final class_1856 repairIngredient;

    ModToolMaterials(int durability,float miningSpeed,float attackDamage,
                     int enchantability, class_1856 repairIngredient){

        this.durability=durability;
        this.miningSpeed=miningSpeed;
        this.attackDamage=attackDamage;
        this.enchantability=enchantability;
        this.repairIngredient=repairIngredient;
    }

    @Override public int method_8025(){return durability;}
    @Override public float method_8027(){return miningSpeed;}
    @Override public float method_8028(){return attackDamage;}
    @Override public int method_8026(){return enchantability;}
    @Override public class_1856 method_8023(){return repairIngredient;}

    /**
     * Returns the same block tag for every tier, since it reads no field.
     */
    @Override
    public class_6862<class_2248> method_58419(){
        return class_3481.field_33717;
    }
}
