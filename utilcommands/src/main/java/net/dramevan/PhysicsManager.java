/*
 * Holds one process-wide set of physics settings in static fields: four float multipliers that
 * start at 1.0 and three boolean toggles. Static getters and setters read and write them with no
 * checks, locking or persistence, so every caller sees the last value written, and reset restores
 * the starting values.
 */
package net.dramevan;

public class PhysicsManager {
    // Global physics multipliers
    private static float gravityMultiplier = 1.0f;
    private static float jumpBoostMultiplier = 1.0f;
    private static float knockbackMultiplier = 1.0f;
    private static float frictionMultiplier = 1.0f;

    // Toggles
    private static boolean noFallDamage = false;
    private static boolean explosionsEnabled = true;
    private static boolean liquidsFrozen = false;

    public static float getGravityMultiplier() {
        return gravityMultiplier;
    }

    /**
     * Any float is stored as given, including negatives or NaN; the 0 to 100 range exists only in
     * the physics command arguments, so other callers must bound values themselves.
     */
    public static void setGravityMultiplier(float multiplier) {
        gravityMultiplier = multiplier;
    }

    public static float getJumpBoostMultiplier() {
        return jumpBoostMultiplier;
    }

    public static void setJumpBoostMultiplier(float multiplier) {
        jumpBoostMultiplier = multiplier;
    }

    public static float getKnockbackMultiplier() {
        return knockbackMultiplier;
    }

    public static void setKnockbackMultiplier(float multiplier) {
        knockbackMultiplier = multiplier;
    }

    public static float getFrictionMultiplier() {
        return frictionMultiplier;
    }

    public static void setFrictionMultiplier(float multiplier) {
        frictionMultiplier = multiplier;
    }

    public static boolean isNoFallDamage() {
        return noFallDamage;
    }

    /**
     * The stored flag is the inverse of "fall damage on": true here means no fall damage, and
     * PhysicsCommands negates its argument before calling this.
     */
    public static void setNoFallDamage(boolean enabled) {
        noFallDamage = enabled;
    }

    public static boolean areExplosionsEnabled() {
        return explosionsEnabled;
    }

    public static void setExplosionsEnabled(boolean enabled) {
        explosionsEnabled = enabled;
    }

    public static boolean areLiquidsFrozen() {
        return liquidsFrozen;
    }

    public static void setLiquidsFrozen(boolean frozen) {
        liquidsFrozen = frozen;
    }

    /**
     * Must restore exactly the values of the field initializers above, so a new field needs a
     * matching line here.
     */
    public static void reset() {
        gravityMultiplier = 1.0f;
        jumpBoostMultiplier = 1.0f;
        knockbackMultiplier = 1.0f;
        frictionMultiplier = 1.0f;
        noFallDamage = false;
        explosionsEnabled = true;
        liquidsFrozen = false;
    }
}
