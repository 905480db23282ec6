// Stand-in for brigadier's CommandDispatcher: a small working replacement (the real library is not served here).
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.context.CommandContextBuilder;
import com.mojang.brigadier.exceptions.BuiltInExceptions;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
	public static final char ARGUMENT_SEPARATOR_CHAR = ' ';

	private final RootCommandNode<S> root;

	public CommandDispatcher(RootCommandNode<S> root) {
		this.root = root;
	}

	public CommandDispatcher() {
		this(new RootCommandNode<>());
	}

	/** Adds the literal to the root, merging into an existing one of the same name; returns the node in the tree. */
	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> build = command.build();
		root.addChild(build);
		CommandNode<S> merged = root.getChild(build.getName());
		// When a literal of the same name already exists, this returns the node that sits in the
		// tree; brigadier's own register returns the freshly built node even when addChild merged
		// it.
		return merged instanceof LiteralCommandNode ? (LiteralCommandNode<S>) merged : build;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(StringReader input, S source) throws CommandSyntaxException {
		return execute(parse(input, source));
	}

	public int execute(ParseResults<S> parse) throws CommandSyntaxException {
		ImmutableStringReader reader = parse.getReader();
		if (reader.canRead()) {
			if (parse.getExceptions().size() == 1) {
				throw parse.getExceptions().values().iterator().next();
			} else if (parse.getContext().getNodes().isEmpty()) {
				throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(reader);
			} else {
				throw BuiltInExceptions.DISPATCHER_UNKNOWN_ARGUMENT.createWithContext(reader);
			}
		}
		CommandContext<S> context = parse.getContext().build(reader.getString());
		if (context.getCommand() == null) {
			throw BuiltInExceptions.DISPATCHER_UNKNOWN_COMMAND.createWithContext(reader);
		}
		// Runs only the top context's command, once; unlike brigadier, this stub follows no
		// redirects or forks and reports to no result consumer.
		return context.getCommand().run(context);
	}

	public ParseResults<S> parse(String command, S source) {
		return parse(new StringReader(command), source);
	}

	public ParseResults<S> parse(StringReader command, S source) {
		CommandContextBuilder<S> context = new CommandContextBuilder<>(this, source, root, command.getCursor());
		return parseNodes(root, command, context);
	}

	private ParseResults<S> parseNodes(CommandNode<S> node, StringReader originalReader,
			CommandContextBuilder<S> contextSoFar) {
		S source = contextSoFar.getSource();
		Map<CommandNode<S>, CommandSyntaxException> errors = null;
		List<ParseResults<S>> potentials = null;
		int cursor = originalReader.getCursor();

		for (CommandNode<S> child : node.getRelevantNodes(originalReader)) {
			if (!child.canUse(source)) {
				continue;
			}
			CommandContextBuilder<S> context = contextSoFar.copy();
			StringReader reader = new StringReader(originalReader);
			try {
				child.parse(reader, context);
				if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR_CHAR) {
					throw BuiltInExceptions.DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR.createWithContext(reader);
				}
			} catch (CommandSyntaxException ex) {
				if (errors == null) {
					errors = new LinkedHashMap<>();
				}
				errors.put(child, ex);
				reader.setCursor(cursor);
				continue;
			}

			context.withCommand(child.getCommand());
			if (potentials == null) {
				potentials = new ArrayList<>(1);
			}
			// Always needs two more characters to go deeper and never follows a child's redirect;
			// brigadier needs only one when the child redirects and parses on from the redirect
			// target.
			if (reader.canRead(2)) {
				reader.skip();
				potentials.add(parseNodes(child, reader, context));
			} else {
				potentials.add(new ParseResults<>(context, reader, Collections.emptyMap()));
			}
		}

		if (potentials != null) {
			// Prefer a parse that used all the input, then one without errors; otherwise keep the first.
			potentials.sort((a, b) -> {
				boolean aLeft = a.getReader().canRead();
				boolean bLeft = b.getReader().canRead();
				if (aLeft != bLeft) {
					return aLeft ? 1 : -1;
				}
				boolean aClean = a.getExceptions().isEmpty();
				boolean bClean = b.getExceptions().isEmpty();
				if (aClean != bClean) {
					return aClean ? -1 : 1;
				}
				return 0;
			});
			return potentials.get(0);
		}
		return new ParseResults<>(contextSoFar, originalReader,
				errors == null ? Collections.emptyMap() : errors);
	}

	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
		return getCompletionSuggestions(parse, parse.getReader().getTotalLength());
	}

	public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse, int cursor) {
		CommandContextBuilder<S> context = parse.getContext();
		CommandContextBuilder.SuggestionContext<S> nodeBeforeCursor = context.findSuggestionContext(cursor);
		int start = Math.min(nodeBeforeCursor.startPos, cursor);

		String fullInput = parse.getReader().getString();
		String truncatedInput = fullInput.substring(0, cursor);
		String truncatedInputLowerCase = truncatedInput.toLowerCase(Locale.ROOT);
		CommandContext<S> built = context.build(truncatedInput);

		List<CompletableFuture<Suggestions>> futures = new ArrayList<>();
		for (CommandNode<S> node : nodeBeforeCursor.parent.getChildren()) {
			if (!node.canUse(context.getSource())) {
				continue;
			}
			CompletableFuture<Suggestions> future;
			try {
				future = node.listSuggestions(built, new SuggestionsBuilder(truncatedInput, truncatedInputLowerCase, start));
			} catch (CommandSyntaxException ignored) {
				future = Suggestions.empty();
			}
			futures.add(future);
		}

		return CompletableFuture.allOf(futures.toArray(new CompletableFuture<?>[0])).thenApply(v -> {
			List<Suggestions> suggestions = new ArrayList<>();
			for (CompletableFuture<Suggestions> future : futures) {
				suggestions.add(future.join());
			}
			return Suggestions.merge(fullInput, suggestions);
		});
	}
}
