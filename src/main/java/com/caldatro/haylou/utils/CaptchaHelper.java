/*
 * Builds the captcha picture. Each call draws four characters at random from a set that omits 0,
 * 1, I, O, i, l and o, and stores them in captchaCode. It then paints them on a white 200×70
 * bitmap with random dark colours and shifted baselines, and adds four random lines. Each call
 * replaces the stored code, so the check must compare the input with the code of the bitmap shown
 * last.
 */
package com.caldatro.haylou.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Image captcha of the card phone check: each bitmap draws a new random code, which captchaCode
 * holds for comparing with what the user typed. One shared instance.
 */
public class CaptchaHelper {
    private static final String CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz";
    private static final int WIDTH = 200, HEIGHT = 70, LENGTH = 4;

    public static CaptchaHelper instance;

    public String captchaCode = "";
    private final Random random = new Random();

    public Bitmap getCaptchaBitmap() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            code.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        captchaCode = code.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 160, so every character is dark enough to read on the white
            // ground.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Characters sit in four equal slots across the 170 px between 15 px margins, so x =
            // 15 + i × 42.5 and the fourth starts at 142.5. The baseline is 49 px plus 0 to 9, so
            // it falls between 49 and 58.
            canvas.drawText(String.valueOf(captchaCode.charAt(i)), 15 + i * (WIDTH - 30f) / LENGTH, HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        // Four noise lines, each in any colour, run between random points inside the bitmap.
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }
}
