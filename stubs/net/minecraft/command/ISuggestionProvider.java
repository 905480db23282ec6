// Stand-in for Minecraft 1.16.5's ISuggestionProvider.
package net.minecraft.command;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;

public interface ISuggestionProvider {
	Collection<String> func_197011_j();

	static CompletableFuture<Suggestions> func_197005_b(Iterable<String> candidates, SuggestionsBuilder builder) {
		String remaining = builder.getRemaining().toLowerCase();
		for (String s : candidates) {
			if (s.toLowerCase().startsWith(remaining)) builder.suggest(s);
		}
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> func_197008_a(String[] candidates, SuggestionsBuilder builder) { return func_197005_b(Arrays.asList(candidates), builder); }
}
