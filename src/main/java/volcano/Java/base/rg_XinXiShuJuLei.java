package volcano.Java.base;

/**
 * Holds whatever the caller keeps with a connection (rg_WangLaoLianJieLei.rg_YongHuShuJu1).
 */
public class rg_XinXiShuJuLei {
}
