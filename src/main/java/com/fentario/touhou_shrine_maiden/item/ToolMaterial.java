/*
 * Declares an empty class with no fields or methods.
 */
package com.fentario.touhou_shrine_maiden.item;

public class ToolMaterial {
}
