package org.zenlarix.nm_trees.app;

/**
 * INTRO BUNDLE MODES.
 *
 */
public enum TreesIntroModes {

    /**
     * Declared order fixes each constant's ordinal and the order values() returns them in.
     */
    CONCEPT, HIGHER, ICEAGE, VARIATION,

    MANUAL

}
