/* Plain stand-in for AndEngine's FillResolutionPolicy: the camera fills the whole surface, stretched (Camera.toSceneTouchEvent). */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
