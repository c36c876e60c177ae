// AndEngine stand-in (see README).
package org.andengine.engine.options.resolutionpolicy;

/** The camera fills the whole surface: the engine maps surface pixels linearly onto camera units. */
public class FillResolutionPolicy {
}
