/*
 * Base data type whose send and receive hooks report success without touching the streams unless
 * overridden.
 */
package volcano.Java.base;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.InputStream;
import java.io.OutputStream;

public class rg_WangLaoShuJuLei {
	public boolean rg_FaSongShuJu6(OutputStream objStream, DataOutput objWriter)
	{
		return true;
	}
	public boolean rg_YiBuJieShouShuJu(InputStream objStream, DataInput objReader)
	{
		return true;
	}
}
