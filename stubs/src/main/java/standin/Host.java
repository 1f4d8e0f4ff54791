// Stand-in of the host (the integrated server and the client of singleplayer): one thread per logical side, and the messages between them.
package standin;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public final class Host {
	private static final ExecutorService SERVER = Executors.newSingleThreadExecutor(r -> daemon(new Thread(SidedThreadGroups.SERVER, r, "Server thread")));
	private static final ExecutorService CLIENT = Executors.newSingleThreadExecutor(r -> daemon(new Thread(SidedThreadGroups.CLIENT, r, "Render thread")));
	private static final Deque<Runnable> TO_SERVER = new ArrayDeque<>();
	private static final Deque<Runnable> TO_CLIENT = new ArrayDeque<>();
	@Nullable
	private static ServerPlayer serverPlayer;

	private Host() {
	}

	private static Thread daemon(Thread t) {
		t.setDaemon(true);
		return t;
	}

	/** The player of the running world on the server side, null while no world runs. */
	@Nullable
	public static ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	/** The player of the running world (a new one after a respawn); null when the world closes, which drops undelivered messages. */
	static void setServerPlayer(@Nullable ServerPlayer player) {
		serverPlayer = player;
		if (player == null) {
			synchronized (TO_SERVER) {
				TO_SERVER.clear();
				TO_CLIENT.clear();
			}
		}
	}

	/** Queues work that a packet from the client causes on the server; it runs at the next flush, on the server thread. */
	public static void sendToServer(Runnable work) {
		if (serverPlayer == null)
			return;
		synchronized (TO_SERVER) {
			TO_SERVER.add(work);
		}
	}

	/** Queues work that a packet from the server causes on the client; it runs at the next flush, on the client thread. */
	public static void sendToClient(Runnable work) {
		if (serverPlayer == null)
			return;
		synchronized (TO_SERVER) {
			TO_CLIENT.add(work);
		}
	}

	public static void onServer(Runnable work) {
		run(SERVER, SidedThreadGroups.SERVER, () -> {
			work.run();
			return null;
		});
	}

	public static void onClient(Runnable work) {
		run(CLIENT, SidedThreadGroups.CLIENT, () -> {
			work.run();
			return null;
		});
	}

	public static <T> T onServer(Callable<T> work) {
		return run(SERVER, SidedThreadGroups.SERVER, work);
	}

	public static <T> T onClient(Callable<T> work) {
		return run(CLIENT, SidedThreadGroups.CLIENT, work);
	}

	private static <T> T run(ExecutorService side, ThreadGroup group, Callable<T> work) {
		try {
			if (Thread.currentThread().getThreadGroup() == group)
				return work.call();
			Future<T> f = side.submit(work);
			return f.get();
		} catch (ExecutionException e) {
			if (e.getCause() instanceof RuntimeException re)
				throw re;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Delivers the queued messages, server-bound first, until neither side has anything left. */
	public static void flush() {
		while (true) {
			Runnable next;
			boolean toServer;
			synchronized (TO_SERVER) {
				toServer = !TO_SERVER.isEmpty();
				next = toServer ? TO_SERVER.poll() : TO_CLIENT.poll();
			}
			if (next == null)
				return;
			if (toServer)
				onServer(next);
			else
				onClient(next);
		}
	}
}
