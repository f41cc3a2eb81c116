// Stand-in for NeoForge 21.1: a config spec of typed values in pushed sections, kept in a TOML file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Supplier;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private Config config;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file, or writes it with the defaults when absent; a missing value, or one of another type than its default, is put back to the default. */
	public void load(Path file) {
		try {
			Files.createDirectories(file.toAbsolutePath().getParent());
			Config read = null;
			if (Files.exists(file)) {
				try (Reader reader = Files.newBufferedReader(file)) {
					read = new TomlParser().parse(reader);
				}
			}
			CommentedConfig out = TomlFormat.newConfig(LinkedHashMap::new);
			boolean dirty = read == null;
			for (ConfigValue<?> value : values) {
				Object found = read == null ? null : find(read, value.path);
				if (found == null || found.getClass() != value.defaultValue.getClass()) {
					found = value.defaultValue;
					dirty = true;
				}
				out.set(value.path, found);
				if (value.comment != null)
					out.setComment(value.path, value.comment);
			}
			if (dirty) {
				try (Writer writer = Files.newBufferedWriter(file)) {
					new TomlWriter().write(out, writer);
				}
			}
			config = out;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object find(Config config, List<String> path) {
		Object node = config;
		for (String key : path) {
			if (!(node instanceof Config section))
				return null;
			node = section.getRaw(List.of(key));
		}
		return node;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		/**
		 * A pending comment stays for the next value; NeoForge makes it this section's comment.
		 */
		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> full = new ArrayList<>(path);
			full.add(name);
			ConfigValue<T> value = new ConfigValue<>(List.copyOf(full), defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ModConfigSpec spec;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		@Override
		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded");
			return spec.config.get(path);
		}
	}
}
