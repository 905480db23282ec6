// Stand-in for Forge's ForgeConfigSpec: named values with defaults, set from the config file the host reads.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	/** Host only: applies "key = value" lines; a key is the value's dotted path or its last name. */
	public void load(List<String> lines) {
		for (String line : lines) {
			int eq = line.indexOf('=');
			if (line.trim().startsWith("#") || eq < 0) continue;
			String key = line.substring(0, eq).trim(), raw = line.substring(eq + 1).trim().replace("\"", "");
			for (ConfigValue<?> v : values) {
				if (v.path.equals(key) || v.path.endsWith("." + key)) v.parse(raw);
			}
		}
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> section = new ArrayList<>();

		/**
		 * Comments are dropped here; Forge attaches them to the next value written to the file.
		 */
		public Builder comment(String... comment) { return this; }
		public Builder push(String path) { section.add(path); return this; }
		public Builder pop() { section.remove(section.size() - 1); return this; }

		private String path(String name) { return section.isEmpty() ? name : String.join(".", section) + "." + name; }

		public BooleanValue define(String name, boolean defaultValue) {
			BooleanValue v = new BooleanValue(path(name), defaultValue);
			values.add(v);
			return v;
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			IntValue v = new IntValue(path(name), defaultValue, min, max);
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
	}

	public static class ConfigValue<T> {
		private final String path;
		private final Function<String, T> parser;
		private T value;

		ConfigValue(String path, T defaultValue, Function<String, T> parser) {
			this.path = path;
			this.value = defaultValue;
			this.parser = parser;
		}

		public List<String> getPath() { return java.util.Arrays.asList(path.split("\\.")); }
		public T get() { return value; }
		/**
		 * Changes only this field; Forge's set writes the value into the loaded config.
		 */
		public void set(T value) { this.value = value; }
		void parse(String raw) { value = parser.apply(raw); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, Boolean::parseBoolean); }
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, int min, int max) {
			super(path, defaultValue, s -> Math.max(min, Math.min(max, Integer.parseInt(s))));
		}
	}
}
