// Stand-in for brigadier's BuiltInExceptions: a small working replacement (the real library is not served here).
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.LiteralMessage;

/**
 * Here the exception types are static fields, whereas brigadier exposes them through instance
 * methods reached via CommandSyntaxException.BUILT_IN_EXCEPTIONS and defines further types, such
 * as those for long and double bounds, which this stub lacks.
 */
public final class BuiltInExceptions {
	public static final Dynamic2CommandExceptionType FLOAT_TOO_LOW = new Dynamic2CommandExceptionType(
			(found, min) -> new LiteralMessage("Float must not be less than " + min + ", found " + found));
	public static final Dynamic2CommandExceptionType FLOAT_TOO_HIGH = new Dynamic2CommandExceptionType(
			(found, max) -> new LiteralMessage("Float must not be more than " + max + ", found " + found));
	public static final Dynamic2CommandExceptionType INTEGER_TOO_LOW = new Dynamic2CommandExceptionType(
			(found, min) -> new LiteralMessage("Integer must not be less than " + min + ", found " + found));
	public static final Dynamic2CommandExceptionType INTEGER_TOO_HIGH = new Dynamic2CommandExceptionType(
			(found, max) -> new LiteralMessage("Integer must not be more than " + max + ", found " + found));
	public static final DynamicCommandExceptionType LITERAL_INCORRECT = new DynamicCommandExceptionType(
			expected -> new LiteralMessage("Expected literal " + expected));

	public static final SimpleCommandExceptionType READER_EXPECTED_START_OF_QUOTE = simple(
			"Expected quote to start a string");
	public static final SimpleCommandExceptionType READER_EXPECTED_END_OF_QUOTE = simple("Unclosed quoted string");
	public static final DynamicCommandExceptionType READER_INVALID_ESCAPE = new DynamicCommandExceptionType(
			c -> new LiteralMessage("Invalid escape sequence '" + c + "' in quoted string"));
	public static final DynamicCommandExceptionType READER_INVALID_BOOL = new DynamicCommandExceptionType(
			value -> new LiteralMessage("Invalid bool, expected true or false but found '" + value + "'"));
	public static final DynamicCommandExceptionType READER_INVALID_INT = new DynamicCommandExceptionType(
			value -> new LiteralMessage("Invalid integer '" + value + "'"));
	public static final SimpleCommandExceptionType READER_EXPECTED_INT = simple("Expected integer");
	public static final DynamicCommandExceptionType READER_INVALID_FLOAT = new DynamicCommandExceptionType(
			value -> new LiteralMessage("Invalid float '" + value + "'"));
	public static final SimpleCommandExceptionType READER_EXPECTED_FLOAT = simple("Expected float");
	public static final SimpleCommandExceptionType READER_EXPECTED_BOOL = simple("Expected bool");
	public static final DynamicCommandExceptionType READER_EXPECTED_SYMBOL = new DynamicCommandExceptionType(
			symbol -> new LiteralMessage("Expected '" + symbol + "'"));

	public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_COMMAND = simple("Unknown command");
	public static final SimpleCommandExceptionType DISPATCHER_UNKNOWN_ARGUMENT = simple(
			"Incorrect argument for command");
	public static final SimpleCommandExceptionType DISPATCHER_EXPECTED_ARGUMENT_SEPARATOR = simple(
			"Expected whitespace to end one argument, but found trailing data");

	private BuiltInExceptions() {
	}

	private static SimpleCommandExceptionType simple(String message) {
		return new SimpleCommandExceptionType(new LiteralMessage(message));
	}
}
