/*
 * Declares an empty class with no fields or methods.
 */
package elronor.bleach_kd.world.dimensions.OLD.gen;

public class BleachGenHole {
}
