/*
 * Maps a sleep score to a text label and an icon using the same four bands: below 60, 60 to 79, 80
 * to 89, and 90 or more.
 */
package app.util2

import com.blankj.utilcode.util.Utils
import com.brarivia.hayloufun.R

object SleepScores {
  fun getSleepScoreText(score: Int):String{
    return Utils.getApp().getString(
      when{
          // Negative scores also land here, since there is no lower bound.
          score < 60  -> R.string.home_sleep_score_bad
          score >= 60 && score < 80-> R.string.home_sleep_score_ordinary
          score >= 80 && score < 90-> R.string.home_sleep_score_good
          else -> R.string.home_sleep_score_very_good

      }
    )
  }
  fun getSleepScoreIcon(score: Int):Int{
    return when{
      score < 60  -> R.mipmap.ic_home_sleep_bad  // <60 差
      score in 60..79-> R.mipmap.ic_home_sleep_generally  // 60-79 一般
      score in 80..89-> R.mipmap.ic_home_sleep_good  // 80-89 良好
      else -> R.mipmap.ic_home_sleep_great  // >=90 优秀分数
    }
  }
}
