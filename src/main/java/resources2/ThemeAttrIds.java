package resources2;

public final class ThemeAttrIds {
   /**
    * These are hard-coded resource ids, valid only while the resource build assigns the same
    * values.
    */
   public static final int[] themeAttrs = new int[]{2130968638, 2130969366, 2130969368, 2130969369, 2130969370, 2130969371, 2130969731, 2130969732, 2130969733, 2130969734, 2130969824, 2130969825, 2130969826, 2130969827, 2130969831, 2130969833, 2130969834, 2130969835, 2130970089, 2130970572};
   public static final int[] styleAttrs = new int[]{2130968712, 2130968713, 2130969175};
}
