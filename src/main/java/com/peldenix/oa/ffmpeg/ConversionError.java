/*
 * Defines a checked exception family in which each nested subclass fixes a numeric code and a
 * message prefix. Callers can catch the base type and branch on getCode. The leading digit groups
 * file errors (1xxx), conversion errors (2xxx) and system errors (3xxx), and 9999 covers anything
 * else.
 */
package com.peldenix.oa.ffmpeg;

public class ConversionError extends Exception {
    private final int code;
    
    /**
     * Both constructors are private, so only the nested subclasses below can create instances.
     * Every code therefore comes from the fixed set they declare.
     */
    private ConversionError(int code, String message) {
        super(message);
        this.code = code;
    }
    
    private ConversionError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
    
    public int getCode() {
        return code;
    }
    
    @Override
    public String toString() {
        // The cause is printed as-is, so errors built without one show "cause=null".
        return "ConversionError(code=" + code + ", message='" + getMessage() + "', cause=" + getCause() + ")";
    }
    
    // File errors
    public static class FileNotFound extends ConversionError {
        public FileNotFound(String path) {
            super(1001, "File not found: " + path);
        }
    }
    
    public static class InvalidInput extends ConversionError {
        public InvalidInput(String message) {
            super(1002, "Invalid input file: " + message);
        }
    }
    
    public static class UnsupportedFormat extends ConversionError {
        public UnsupportedFormat(String format) {
            super(1003, "Unsupported format: " + format);
        }
    }
    
    // Conversion errors
    public static class ConversionFailed extends ConversionError {
        public ConversionFailed(String message) {
            super(2001, "Conversion failed: " + message);
        }
        
        public ConversionFailed(String message, Throwable cause) {
            // Keeps the underlying exception as the cause, so its stack trace stays reachable
            // through getCause.
            super(2001, "Conversion failed: " + message, cause);
        }
    }
    
    public static class ConversionCancelled extends ConversionError {
        public ConversionCancelled() {
            super(2002, "Conversion was cancelled");
        }
    }
    
    // System/Resource errors
    public static class NotInitialized extends ConversionError {
        public NotInitialized() {
            super(3001, "FFmpeg converter not initialized");
        }
    }
    
    public static class PermissionDenied extends ConversionError {
        public PermissionDenied(String path) {
            super(3002, "Permission denied: " + path);
        }
    }
    
    public static class Unknown extends ConversionError {
        public Unknown(Throwable cause) {
            // A null cause throws NullPointerException here. A cause without a message produces
            // "Unknown error: null".
            super(9999, "Unknown error: " + cause.getMessage(), cause);
        }
    }
}
