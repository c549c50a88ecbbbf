/*
 * Static lookup from an integer AI tool type to its display info, backed by one shared HashMap
 * that the lookup method fills on demand. Callers pass a type code and get back the AiResInfo
 * holding the matching name string and icon resources, or null when the code has no entry. The
 * table covers types 128 through 187 with 148 left out, 59 entries in all, each keyed by the same
 * number it stores as its type. Nothing else writes the map here, so after the first call its
 * contents stay fixed.
 */
package com.caldatro.module_device.setting.aitools;

import com.brarivia.hayloufun.R;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Holds only static members, so callers use it without creating an instance.
 */
public final class AiResInfoRegistry {
    /**
     * Shared by every caller and keyed by the type code; it starts empty, and emptiness is the
     * signal that the table still has to be built, so anything that clears it later causes a full
     * refill on the next call.
     */
    public static final HashMap<Integer, AiResInfo> resInfoMap = new HashMap<>();

    // The map is filled on the first lookup.
    public static final AiResInfo getResInfo(int type) {
        HashMap<Integer, AiResInfo> hashMap = resInfoMap;
        // The check runs on each call, but after the first fill the map holds 59 entries, so the
        // branch is skipped and the method reduces to a single hash lookup.
        if (hashMap.isEmpty()) {
            hashMap.clear();
            // Each pair keys a type to an AiResInfo built with that same type, the matching
            // device_ai_tools string and ai mipmap; type 148 has no pair, so it returns null just
            // like any code outside 128 to 187. Adding a tool means adding a pair here together
            // with its string and icon resources, which must exist for R to compile.
            hashMap.putAll(MapsKt.mapOf(new Pair[]{new Pair<>(128, new AiResInfo(128, R.string.device_ai_tools_128, R.mipmap.ai_128)), new Pair<>(129, new AiResInfo(129, R.string.device_ai_tools_129, R.mipmap.ai_129)), new Pair<>(130, new AiResInfo(130, R.string.device_ai_tools_130, R.mipmap.ai_130)), new Pair<>(131, new AiResInfo(131, R.string.device_ai_tools_131, R.mipmap.ai_131)), new Pair<>(132, new AiResInfo(132, R.string.device_ai_tools_132, R.mipmap.ai_132)), new Pair<>(133, new AiResInfo(133, R.string.device_ai_tools_133, R.mipmap.ai_133)), new Pair<>(134, new AiResInfo(134, R.string.device_ai_tools_134, R.mipmap.ai_134)), new Pair<>(135, new AiResInfo(135, R.string.device_ai_tools_135, R.mipmap.ai_135)), new Pair<>(136, new AiResInfo(136, R.string.device_ai_tools_136, R.mipmap.ai_136)), new Pair<>(137, new AiResInfo(137, R.string.device_ai_tools_137, R.mipmap.ai_137)), new Pair<>(138, new AiResInfo(138, R.string.device_ai_tools_138, R.mipmap.ai_138)), new Pair<>(139, new AiResInfo(139, R.string.device_ai_tools_139, R.mipmap.ai_139)), new Pair<>(140, new AiResInfo(140, R.string.device_ai_tools_140, R.mipmap.ai_140)), new Pair<>(141, new AiResInfo(141, R.string.device_ai_tools_141, R.mipmap.ai_141)), new Pair<>(142, new AiResInfo(142, R.string.device_ai_tools_142, R.mipmap.ai_142)), new Pair<>(143, new AiResInfo(143, R.string.device_ai_tools_143, R.mipmap.ai_143)), new Pair<>(144, new AiResInfo(144, R.string.device_ai_tools_144, R.mipmap.ai_144)), new Pair<>(145, new AiResInfo(145, R.string.device_ai_tools_145, R.mipmap.ai_145)), new Pair<>(146, new AiResInfo(146, R.string.device_ai_tools_146, R.mipmap.ai_146)), new Pair<>(147, new AiResInfo(147, R.string.device_ai_tools_147, R.mipmap.ai_147)), new Pair<>(149, new AiResInfo(149, R.string.device_ai_tools_149, R.mipmap.ai_149)), new Pair<>(150, new AiResInfo(150, R.string.device_ai_tools_150, R.mipmap.ai_150)), new Pair<>(151, new AiResInfo(151, R.string.device_ai_tools_151, R.mipmap.ai_151)), new Pair<>(152, new AiResInfo(152, R.string.device_ai_tools_152, R.mipmap.ai_152)), new Pair<>(153, new AiResInfo(153, R.string.device_ai_tools_153, R.mipmap.ai_153)), new Pair<>(154, new AiResInfo(154, R.string.device_ai_tools_154, R.mipmap.ai_154)), new Pair<>(155, new AiResInfo(155, R.string.device_ai_tools_155, R.mipmap.ai_155)), new Pair<>(156, new AiResInfo(156, R.string.device_ai_tools_156, R.mipmap.ai_156)), new Pair<>(157, new AiResInfo(157, R.string.device_ai_tools_157, R.mipmap.ai_157)), new Pair<>(158, new AiResInfo(158, R.string.device_ai_tools_158, R.mipmap.ai_158)), new Pair<>(159, new AiResInfo(159, R.string.device_ai_tools_159, R.mipmap.ai_159)), new Pair<>(160, new AiResInfo(160, R.string.device_ai_tools_160, R.mipmap.ai_160)), new Pair<>(161, new AiResInfo(161, R.string.device_ai_tools_161, R.mipmap.ai_161)), new Pair<>(162, new AiResInfo(162, R.string.device_ai_tools_162, R.mipmap.ai_162)), new Pair<>(163, new AiResInfo(163, R.string.device_ai_tools_163, R.mipmap.ai_163)), new Pair<>(164, new AiResInfo(164, R.string.device_ai_tools_164, R.mipmap.ai_164)), new Pair<>(165, new AiResInfo(165, R.string.device_ai_tools_165, R.mipmap.ai_165)), new Pair<>(166, new AiResInfo(166, R.string.device_ai_tools_166, R.mipmap.ai_166)), new Pair<>(167, new AiResInfo(167, R.string.device_ai_tools_167, R.mipmap.ai_167)), new Pair<>(168, new AiResInfo(168, R.string.device_ai_tools_168, R.mipmap.ai_168)), new Pair<>(169, new AiResInfo(169, R.string.device_ai_tools_169, R.mipmap.ai_169)), new Pair<>(170, new AiResInfo(170, R.string.device_ai_tools_170, R.mipmap.ai_170)), new Pair<>(171, new AiResInfo(171, R.string.device_ai_tools_171, R.mipmap.ai_171)), new Pair<>(172, new AiResInfo(172, R.string.device_ai_tools_172, R.mipmap.ai_172)), new Pair<>(173, new AiResInfo(173, R.string.device_ai_tools_173, R.mipmap.ai_173)), new Pair<>(174, new AiResInfo(174, R.string.device_ai_tools_174, R.mipmap.ai_174)), new Pair<>(175, new AiResInfo(175, R.string.device_ai_tools_175, R.mipmap.ai_175)), new Pair<>(176, new AiResInfo(176, R.string.device_ai_tools_176, R.mipmap.ai_176)), new Pair<>(177, new AiResInfo(177, R.string.device_ai_tools_177, R.mipmap.ai_177)), new Pair<>(178, new AiResInfo(178, R.string.device_ai_tools_178, R.mipmap.ai_178)), new Pair<>(179, new AiResInfo(179, R.string.device_ai_tools_179, R.mipmap.ai_179)), new Pair<>(180, new AiResInfo(180, R.string.device_ai_tools_180, R.mipmap.ai_180)), new Pair<>(181, new AiResInfo(181, R.string.device_ai_tools_181, R.mipmap.ai_181)), new Pair<>(182, new AiResInfo(182, R.string.device_ai_tools_182, R.mipmap.ai_182)), new Pair<>(183, new AiResInfo(183, R.string.device_ai_tools_183, R.mipmap.ai_183)), new Pair<>(184, new AiResInfo(184, R.string.device_ai_tools_184, R.mipmap.ai_184)), new Pair<>(185, new AiResInfo(185, R.string.device_ai_tools_185, R.mipmap.ai_185)), new Pair<>(186, new AiResInfo(186, R.string.device_ai_tools_186, R.mipmap.ai_186)), new Pair<>(187, new AiResInfo(187, R.string.device_ai_tools_187, R.mipmap.ai_187))}));
        }
        // HashMap.get returns null for a missing key, so callers must handle null, for example for
        // getResInfo(100) or getResInfo(148); the int argument is boxed to Integer, matching the
        // boxed keys.
        return hashMap.get(type);
    }
}
