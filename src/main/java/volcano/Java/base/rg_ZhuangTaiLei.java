/*
 * Holds one integer status that a sequence of calls sets and checks for failure.
 */
package volcano.Java.base;

/**
 * Status shared by a run of stream calls. -1 marks a failure.
 */
public class rg_ZhuangTaiLei {
	private int status;

	public void rg_ZhiZhuangTai(int status) {
		// The status starts at 0, so a fresh one is not failed.
		this.status = status;
	}

	public boolean rg_YiShiBai1() {
		return status == -1;
	}
}
