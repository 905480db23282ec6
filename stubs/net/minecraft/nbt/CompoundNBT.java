// Stand-in for Minecraft 1.16.5's CompoundNBT: stores its named values (numbers, strings, arrays, tags).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public Set<String> func_150296_c() { return map.keySet(); }
	public boolean func_74764_b(String key) { return map.containsKey(key); }
	public void func_82580_o(String key) { map.remove(key); }
	public boolean isEmpty() { return map.isEmpty(); }

	public INBT func_218657_a(String key, INBT value) { map.put(key, value); return value; }
	public void func_74768_a(String key, int value) { map.put(key, value); }
	public void func_74776_a(String key, float value) { map.put(key, value); }
	public void func_74780_a(String key, double value) { map.put(key, value); }
	public void func_74757_a(String key, boolean value) { map.put(key, value); }
	public void func_74778_a(String key, String value) { map.put(key, value); }
	public void func_74783_a(String key, int[] value) { map.put(key, value.clone()); }

	private Number num(String key) { Object o = map.get(key); return o instanceof Number ? (Number) o : 0; }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	/**
	 * Only a value put as a boolean reads true in this stub, while the game reads any nonzero
	 * number stored under the key as true.
	 */
	public boolean func_74767_n(String key) { Object o = map.get(key); return o instanceof Boolean && (Boolean) o; }
	public String func_74779_i(String key) { Object o = map.get(key); return o instanceof String ? (String) o : ""; }
	public int[] func_74759_k(String key) { Object o = map.get(key); return o instanceof int[] ? (int[]) o : new int[0]; }
	/**
	 * Only values put as tags come back here, so a key put as a number, string, boolean or array
	 * gives null in this stub, unlike the game, which returns its tag.
	 */
	public INBT func_74781_a(String key) { Object o = map.get(key); return o instanceof INBT ? (INBT) o : null; }

	/** Like the game, a missing compound reads as a new empty one that is not stored. */
	public CompoundNBT func_74775_l(String key) {
		Object o = map.get(key);
		return o instanceof CompoundNBT ? (CompoundNBT) o : new CompoundNBT();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof CompoundNBT) || !map.keySet().equals(((CompoundNBT) o).map.keySet())) return false;
		for (String k : map.keySet()) if (!Objects.deepEquals(map.get(k), ((CompoundNBT) o).map.get(k))) return false;
		return true;
	}

	@Override public int hashCode() { return map.keySet().hashCode(); }

	@Override
	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		map.forEach((k, v) -> copy.map.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v instanceof int[] ? ((int[]) v).clone() : v));
		return copy;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("{");
		map.forEach((k, v) -> b.append(b.length() > 1 ? "," : "").append(k).append(':').append(v instanceof int[] ? java.util.Arrays.toString((int[]) v) : v));
		return b.append('}').toString();
	}
}
