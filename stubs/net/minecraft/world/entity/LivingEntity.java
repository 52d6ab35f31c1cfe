// Stand-in for Minecraft's LivingEntity: here every entity stands at the origin.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity {
    private final Level level;
    public LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
}
