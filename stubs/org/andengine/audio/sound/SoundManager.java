/* Plain stand-in for AndEngine's SoundManager: the engine has one only when its options need sound. */
package org.andengine.audio.sound;

public class SoundManager {
}
