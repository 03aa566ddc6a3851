// Stand-in for Unity's UnityPlayer, which the Unity player supplies in a game; kept out of the jar.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Null until set, unlike Unity, whose player sets it.
     */
    public static Activity currentActivity;
}
