/*
 * A checked exception type with no members beyond those inherited from Exception.
 */
package com.intellij.crypto.text;

public class DecodeException extends Exception {
}
