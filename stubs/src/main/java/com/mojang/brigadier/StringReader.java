// Stand-in for brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    public int getCursor() {
        return cursor;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
    }

    public boolean canRead() {
        return cursor < string.length();
    }

    public char peek() {
        return string.charAt(cursor);
    }

    public void skip() {
        cursor++;
    }

    /** Reads up to the next space or the end. */
    public String readUnquotedString() {
        int start = cursor;
        // This stops only at a space or the end. Brigadier's readUnquotedString stops at any
        // character other than letters, digits, '_', '-', '.' and '+'.
        while (canRead() && peek() != ' ') {
            skip();
        }
        return string.substring(start, cursor);
    }

    public int readInt() throws CommandSyntaxException {
        // Brigadier's readInt reads only digits, '.' and '-', not everything up to the next space.
        String number = readUnquotedString();
        if (number.isEmpty()) {
            throw new CommandSyntaxException("Expected integer");
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid integer '" + number + "'");
        }
    }

    public long readLong() throws CommandSyntaxException {
        String number = readUnquotedString();
        if (number.isEmpty()) {
            throw new CommandSyntaxException("Expected long");
        }
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid long '" + number + "'");
        }
    }

    public boolean readBoolean() throws CommandSyntaxException {
        String value = readUnquotedString();
        if (value.isEmpty()) {
            throw new CommandSyntaxException("Expected bool");
        }
        if (value.equals("true") || value.equals("false")) {
            return value.equals("true");
        }
        throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'");
    }
}
