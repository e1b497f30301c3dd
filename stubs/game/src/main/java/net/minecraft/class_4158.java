// Stand-in for Minecraft 1.21.1's PointOfInterestType (yarn: net.minecraft.world.poi.PointOfInterestType): the
// block states that form the point of interest, its ticket count and search distance.
package net.minecraft;

import java.util.Set;

public record class_4158(Set<class_2680> comp_815, int comp_816, int comp_817) {
}
