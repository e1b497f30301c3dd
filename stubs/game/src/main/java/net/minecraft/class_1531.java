// Stand-in for Minecraft 1.21.1's ArmorStandEntity (yarn: net.minecraft.entity.decoration.ArmorStandEntity): a
// living entity with the marker flag; invisible or marker stands take no damage, others break when hit.
package net.minecraft;

public class class_1531 extends class_1309 {
    private boolean marker;

    public class_1531(class_1299<? extends class_1531> type, class_1937 world) {
        super(type, world);
    }

    public class_1531(class_1937 world, double x, double y, double z) {
        this(class_1299.field_6131, world);
        method_5814(x, y, z);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    public boolean method_6912() { return marker; }

    @Override
    public boolean method_5863() { return super.method_5863() && !marker; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // In the game a survival punch first wobbles the stand, and only a quick second hit breaks
        // it, with drops; here any hit removes it at once.
        if (method_37908().field_9236 || method_31481() || method_5767() || marker) return false;
        method_31472();
        return true;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Invisible", method_5767());
        nbt.method_10556("Marker", marker);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        method_5648(nbt.method_10577("Invisible"));
        marker = nbt.method_10577("Marker");
    }
}
