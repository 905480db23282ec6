// Stand-in for brigadier's CommandContextBuilder: a small working replacement (the real library is not served here).
package com.mojang.brigadier.context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.CommandNode;

public class CommandContextBuilder<S> {
	private final Map<String, ParsedArgument<S, ?>> arguments = new LinkedHashMap<>();
	private final List<ParsedCommandNode<S>> nodes = new ArrayList<>();
	private final CommandDispatcher<S> dispatcher;
	private final CommandNode<S> rootNode;
	private S source;
	private Command<S> command;
	private StringRange range;

	public CommandContextBuilder(CommandDispatcher<S> dispatcher, S source, CommandNode<S> rootNode, int start) {
		this.dispatcher = dispatcher;
		this.source = source;
		this.rootNode = rootNode;
		this.range = StringRange.at(start);
	}

	public CommandContextBuilder<S> withSource(S source) {
		this.source = source;
		return this;
	}

	public S getSource() {
		return source;
	}

	public CommandNode<S> getRootNode() {
		return rootNode;
	}

	public CommandContextBuilder<S> withArgument(String name, ParsedArgument<S, ?> argument) {
		arguments.put(name, argument);
		return this;
	}

	public Map<String, ParsedArgument<S, ?>> getArguments() {
		return arguments;
	}

	public CommandContextBuilder<S> withCommand(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Unlike brigadier, withNode records only the node and its range and takes no redirect
	 * modifier or fork flag from the node.
	 */
	public CommandContextBuilder<S> withNode(CommandNode<S> node, StringRange range) {
		nodes.add(new ParsedCommandNode<>(node, range));
		this.range = StringRange.encompassing(this.range, range);
		return this;
	}

	public CommandContextBuilder<S> copy() {
		CommandContextBuilder<S> copy = new CommandContextBuilder<>(dispatcher, source, rootNode, range.getStart());
		copy.command = command;
		copy.arguments.putAll(arguments);
		copy.nodes.addAll(nodes);
		copy.range = range;
		return copy;
	}

	public List<ParsedCommandNode<S>> getNodes() {
		return nodes;
	}

	public Command<S> getCommand() {
		return command;
	}

	public CommandDispatcher<S> getDispatcher() {
		return dispatcher;
	}

	public StringRange getRange() {
		return range;
	}

	public CommandContext<S> build(String input) {
		return new CommandContext<>(source, input, new LinkedHashMap<>(arguments), command, rootNode,
				new ArrayList<>(nodes), range);
	}

	/** The node whose children should be suggested at the cursor, and where the suggested word starts. */
	public SuggestionContext<S> findSuggestionContext(int cursor) {
		if (range.getStart() > cursor) {
			throw new IllegalStateException("Can't find node before cursor");
		}
		if (range.getEnd() < cursor) {
			// This stub has no child builder, so a cursor past this range goes straight to the
			// last node, whereas brigadier first delegates to a child context when there is one.
			if (!nodes.isEmpty()) {
				ParsedCommandNode<S> last = nodes.get(nodes.size() - 1);
				return new SuggestionContext<>(last.getNode(), last.getRange().getEnd() + 1);
			}
			return new SuggestionContext<>(rootNode, range.getStart());
		}
		CommandNode<S> prev = rootNode;
		for (ParsedCommandNode<S> node : nodes) {
			StringRange nodeRange = node.getRange();
			if (nodeRange.getStart() <= cursor && cursor <= nodeRange.getEnd()) {
				return new SuggestionContext<>(prev, nodeRange.getStart());
			}
			prev = node.getNode();
		}
		return new SuggestionContext<>(prev, range.getStart());
	}

	/**
	 * Brigadier declares SuggestionContext as its own top-level class in the context package, not
	 * as a class nested in CommandContextBuilder.
	 */
	public static class SuggestionContext<S> {
		public final CommandNode<S> parent;
		public final int startPos;

		public SuggestionContext(CommandNode<S> parent, int startPos) {
			this.parent = parent;
			this.startPos = startPos;
		}
	}
}
