package com.caldatro.hayloufun.sport.camerapath

import app.camerapath.InterpolatedChain

/**
 * run overrides exaggeration and trackProgressFactor; the other defaults apply as given.
 */
data class CameraPathConfig(
    val numberOfLookAtKeys: Int = 16,
    val numberOfNarrowLookAtKeys: Int = 64,
    val numberOfCameraKeys: Int = 12,
    val distanceDefault: Double = 3.0,
    val elevationDefault: Int = 60,
    val altitudeMargin: Int = 200,

    // Path/view checks.
    val numberOfCollisionChecks: Int = 50,            // Number of collision checks for each CameraPathCandidate.
    val numberOfLineOfSightChecks: Int = 40,          // Number of line-of-sight checks for each CameraPathCandidate.
    val numberOfLineOfSightCheckSamples: Int = 20,    // Number of line-of-sight samples for each line-of-sight check.

    // Terrain RGB data.
    val zoomLevel: Int = 11,                          // Zoom level for terrain RGB tiles.
    val useDynamicZoomLevelDownscaling: Boolean = true, // Dynamically downscale (decrease) zoom level to limit the number of terrain RGB tiles.
    val maxAllowedTileCount: Int = 10,                 // Used with dynamic zoom level downscaling.

    // Terrain elevation exaggeration.
    val exaggeration: Double = 1.0,                   // Exaggeration for track altitude.

    val azimuthStartStep: Int = 45,
    val azimuthRangeStep: Int = 45,

    val distanceChangeStep: Int = 25,
    val elevationChangeStep: Int = 25,

    // Use simplified track.
    val useSimplifiedPath: Boolean = true,

    // Track progress factor.
    val trackProgressFactor: Double = 1.2,

    val lookAtPointCenteringBehaviour: InterpolatedChain = InterpolatedChain(listOf(
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.1, 0.2, 0.5, 1.0
    )),

    val distanceBehaviour: InterpolatedChain = InterpolatedChain(listOf(1.8, 1.6, 1.2, 0.6, 0.5, 0.8, 1.2, 2.0, 4.0)),

    val elevationBehaviour: InterpolatedChain = InterpolatedChain(listOf(45.0, 30.0, 20.0, 10.0, 0.0, 20.0, 25.0, 30.0, 40.0, 50.0))
)
