/*
 * Declares an empty class with no members.
 */
package com.fentario.touhou_shrine_maiden.item;

public class ModFoods {
}
