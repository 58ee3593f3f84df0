/*
 * Integer codes for why a connection closed: the four negative values mark failures, and zero
 * means none.
 */
package volcano.Java.base;

public class rg_LianJieGuanBiYuanYin1 {
		public static final int rg_LianJieFuWuQiShiBai = -1;
		public static final int rg_FaSongShuJuShiBai = -2;
		public static final int rg_JieShouShuJuShiBai = -3;
		public static final int rg_BeiFuWuQiGuanBi = -4;
		public static final int rg_Kong = 0;
}
