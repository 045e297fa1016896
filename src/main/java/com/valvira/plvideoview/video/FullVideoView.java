/*
 * View side of the video screen, handed to FullVideoViewModel; it declares no methods.
 */
package com.valvira.plvideoview.video;

public interface FullVideoView {
}
