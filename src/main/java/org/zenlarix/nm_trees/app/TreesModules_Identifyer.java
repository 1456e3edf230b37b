/*
 * Lists the module ids this app accepts. IsValid lowercases its input and compares it with each
 * lowercased constant name, so "Images" and "IMAGES" both match IMAGES.
 */
package org.zenlarix.nm_trees.app;

/**
 * Supported Modules List.
 *
 */
public enum TreesModules_Identifyer {

    MUSHROOMS_PRO, IMAGES;

    public static boolean IsValid(String aModuleID) {
	boolean result = false;
	for (TreesModules_Identifyer e : values())
	    if (e.GetName().equals(aModuleID.toLowerCase()))
		result = true;
	return result;
    }

    public String GetName() {
	return name().toLowerCase();
    }

}
