/*
 * Holds six optional socket options, where -1 leaves the socket default, and applies them to a
 * socket before its loops start. rg_FuZhi19 copies all six values from another instance.
 */
package volcano.Java.base;

import java.net.Socket;

public class rg_WangLaoPeiZhiLei {
	public int rg_BaoChiJiHuo = -1;
	public int rg_MoYanChiFaSong = -1;
	public int rg_GuanBiDengDaiShiJian = -1;
	public int rg_JieShouHuanChongOuCheCun = -1;
	public int rg_FaSongHuanChongOuCheCun = -1;
	public int rg_FuWuLeiXing5 = -1;

	public rg_WangLaoPeiZhiLei(rg_WangLaoPeiZhiLei objSource)
	{
		rg_FuZhi19(objSource);
	}

	public rg_WangLaoPeiZhiLei()
	{
	}

	/**
	 * Copying from itself does nothing, and a null source throws.
	 */
	public void rg_FuZhi19(rg_WangLaoPeiZhiLei objSource)
	{
		if (objSource == this)
			return;
		rg_BaoChiJiHuo = objSource.rg_BaoChiJiHuo;
		rg_MoYanChiFaSong = objSource.rg_MoYanChiFaSong;
		rg_GuanBiDengDaiShiJian = objSource.rg_GuanBiDengDaiShiJian;
		rg_JieShouHuanChongOuCheCun = objSource.rg_JieShouHuanChongOuCheCun;
		rg_FaSongHuanChongOuCheCun = objSource.rg_FaSongHuanChongOuCheCun;
		rg_FuWuLeiXing5 = objSource.rg_FuWuLeiXing5;
	}

	/**
	 * Skips any option at -1. Keep-alive and no-delay are on when the value is above 0. A linger
	 * value of 5 turns linger on with a 5 second timeout, and 0 turns it off. Failures are
	 * ignored.
	 */
	public void Apply(Socket objSocket)
	{
		if (rg_BaoChiJiHuo > -1)
		{
			try { objSocket.setKeepAlive(rg_BaoChiJiHuo > 0); } catch (Exception eSetKeepAlive) { }
		}
		if (rg_MoYanChiFaSong > -1)
		{
			try { objSocket.setTcpNoDelay(rg_MoYanChiFaSong > 0);
			} catch (Exception eSetNoDelay) { }
		}
		if (rg_GuanBiDengDaiShiJian > -1)
		{
			try { objSocket.setSoLinger(rg_GuanBiDengDaiShiJian > 0, rg_GuanBiDengDaiShiJian); } catch (Exception eSetLinger) { }
		}
		if (rg_JieShouHuanChongOuCheCun > -1)
		{
			try { objSocket.setReceiveBufferSize(rg_JieShouHuanChongOuCheCun); } catch (Exception eSetBufferSize) { }
		}
		if (rg_FaSongHuanChongOuCheCun > -1)
		{
			try { objSocket.setSendBufferSize(rg_FaSongHuanChongOuCheCun); } catch (Exception eSetBufferSize) { }
		}
		if (rg_FuWuLeiXing5 > -1)
		{
			try { objSocket.setTrafficClass(rg_FuWuLeiXing5); } catch (Exception eSetTrafficClass) { }
		}
	}
}
