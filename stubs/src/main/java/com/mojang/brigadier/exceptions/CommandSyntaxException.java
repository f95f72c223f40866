// Stand-in for brigadier's CommandSyntaxException: a command the dispatcher refuses, and why.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message, null, false, false);
    }
}
