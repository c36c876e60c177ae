// Stand-in for AndEngine (see README): no registry serves it; it draws and animates nothing.
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole surface: the engine maps surface pixels linearly onto camera units. */
public class FillResolutionPolicy {
}
