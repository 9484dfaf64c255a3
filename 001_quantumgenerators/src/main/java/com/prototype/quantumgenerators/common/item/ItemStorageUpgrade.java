/*
 * Declares a public class with no fields or methods.
 */
package com.prototype.quantumgenerators.common.item;

public class ItemStorageUpgrade {

}
