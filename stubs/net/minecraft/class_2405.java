package net.minecraft;

import java.io.IOException;

/** Stand-in for Minecraft's DataProvider: writes generated data. */
public interface class_2405 {
	void run() throws IOException;

	/** getName */
	String method_10321();
}
