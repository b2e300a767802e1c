/*
 * Exercises the business link end to end: a StandInRecorder accepting admin with 123456 is started
 * once for the class, and each test logs in through BusinessClientService.connect and sends
 * requests through BusinessRequestHelper. Replies come two ways, as messages to the notify service
 * set in listen and as EventBus events whose data onEvent keeps, and both land in the received
 * queue. next drains that queue until an object of the wanted class turns up, discarding
 * everything before it, so tests must ask for replies in the order they arrive. Request numbers
 * come from the shared serial counter, and set waits for the acknowledgement carrying its own
 * number.
 */
package com.teldatro.app.businessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.teldatro.app.App;
import com.teldatro.app.businessing.message.request.CentralPlatformReqMessage;
import com.teldatro.app.businessing.message.request.CentralPlatformSubReqMessage;
import com.teldatro.app.businessing.message.request.FaceManageReqMessage;
import com.teldatro.app.businessing.message.request.FunctionSwitchReqMessage;
import com.teldatro.app.businessing.message.response.CentralPlatformResMessage;
import com.teldatro.app.businessing.message.response.FaceManageResMessage;
import com.teldatro.app.businessing.message.response.FunctionSwitchResMessage;
import com.teldatro.app.businessing.message.response.LoginResMessage;
import com.teldatro.app.businessing.message.response.ResponseMessage;
import com.teldatro.app.businessing.message.response.UniversalResMessage;
import com.teldatro.app.event.Event;
import com.teldatro.app.http.Api;
import com.teldatro.app.mvp.model.ReplayBean;
import com.teldatro.standin.recorder.StandInRecorder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The business link, through BusinessClientService and BusinessRequestHelper, against the stand-in recorder. */
@RunWith(RobolectricTestRunner.class)
public class BusinessClientServiceTest {
    private static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    private static StandInRecorder recorder;
    /**
     * Static, so numbers keep rising across the tests of the class; it is pre-incremented, making
     * the first request number 1001.
     */
    private static int serial = 1000;
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty queue.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startRecorder() throws Exception {
        recorder = new StandInRecorder("admin", "123456");
        recorder.start();
    }

    @AfterClass
    public static void stopRecorder() {
        // The client is closed before the recorder stops, so the last test's link does not outlive
        // the class.
        BusinessClientService.close();
        recorder.stop();
    }

    @Before
    public void listen() {
        BusinessClientService.setNotifyService(received::add);
        // Registered per test and unregistered after it, since each test is a different instance
        // that owns its own queue.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
        BusinessClientService.setNotifyService(null);
    }

    @Subscribe
    public void onEvent(Event<?> event) {
        if (event.getData() != null) {
            received.add(event.getData());
        }
    }

    @Test
    public void loginIsCheckedAgainstTheRecordersPassword() throws Exception {
        BusinessClientService.connect(HOST, Api.PORT_DEVICE, "admin", "654321");
        // The recorder was started with 123456, so 654321 must be refused with a non-zero success
        // code.
        assertNotEquals(0, next(LoginResMessage.class).getSuccess());

        BusinessClientService.connect(HOST, Api.PORT_DEVICE, "admin", "123456");
        LoginResMessage login = next(LoginResMessage.class);
        assertEquals(0, login.getSuccess());
        // A good login also reports the device media port from Api.
        assertEquals(Api.MEDIA_PORT_DEVICE, login.getPort());
    }

    @Test
    public void aSetParameterIsReadBack() throws Exception {
        logIn();
        FunctionSwitchReqMessage functions = new FunctionSwitchReqMessage();
        functions.setPositioningAssistance(2);
        functions.setLockSim(1);
        functions.setNtripPort(2101);
        functions.setNtripIp("caster");
        functions.setNtripUsername("rover");
        functions.setNtripPassword("secret");
        functions.setNtripMountPoint("MOUNT1");
        set(0xF004, functions);
        // the central platform block is longer than one packet, both ways
        CentralPlatformReqMessage platforms = new CentralPlatformReqMessage();
        // Eight entries with ports 7000 to 7007, hosts main0 to main7 and upload switches
        // alternating 0 and 1.
        platforms.setServerType(1);
        for (int i = 0; i < 8; i++) {
            CentralPlatformSubReqMessage sub = new CentralPlatformSubReqMessage();
            sub.setMainPort(7000 + i);
            sub.setMainIp("main" + i);
            sub.setSubIp("");
            platforms.getCentralPlatformSubReqMessageList().add(sub);
            platforms.getAttachmentUploadSwitchList().add(i % 2);
        }
        set(0xF005, platforms);

        // Both ids go in one query; since next discards what it skips, the function-switch reply
        // must come before the central-platform one.
        BusinessRequestHelper.querySettingParam(Arrays.asList(0xF004, 0xF005));
        FunctionSwitchResMessage readFunctions = next(FunctionSwitchResMessage.class);
        assertEquals(2, readFunctions.getPositioningAssistance());
        assertEquals(1, readFunctions.getLockSim());
        assertEquals(2101, readFunctions.getNtripPort());
        assertEquals("MOUNT1", readFunctions.getNtripMountPoint());
        CentralPlatformResMessage readPlatforms = next(CentralPlatformResMessage.class);
        assertEquals(1, readPlatforms.getServerType());
        // Index 7 is the last entry, written with port 7000 + 7 = 7007.
        assertEquals("main7", readPlatforms.getCentralPlatformSubResMessageList().get(7).getMainIp());
        assertEquals(7007, readPlatforms.getCentralPlatformSubResMessageList().get(7).getMainPort());
    }

    @Test
    public void aFaceListLongerThanOnePacketArrivesWhole() throws Exception {
        logIn();
        for (int i = 1; i <= 15; i++) {
            FaceManageReqMessage add = new FaceManageReqMessage();
            add.setType(2);
            add.setName("司机" + i);
            add.setJobNumber("J" + i);
            add.setQualificationNumber("Q" + i);
            // Each add is answered with type 2 and result 1 before the next is sent, so all 15
            // faces are stored before the list request.
            BusinessRequestHelper.faceManage(add, ++serial);
            FaceManageResMessage added = next(FaceManageResMessage.class);
            assertEquals(2, added.getType());
            assertEquals(1, added.getResult());
        }
        FaceManageReqMessage list = new FaceManageReqMessage();
        // Type 0 is the request whose reply lists the stored faces.
        list.setType(0);
        BusinessRequestHelper.faceManage(list, ++serial);
        FaceManageResMessage faces = next(FaceManageResMessage.class);
        // 15 faces of 80 bytes are more than one packet (1023) carries
        assertEquals(15, faces.getFaceManageSubResMessages().size());
        // 15 × 80 = 1200 bytes, so the last entry, at index 14, arrives only if the reply is
        // joined across packets.
        assertEquals("司机15", faces.getFaceManageSubResMessages().get(14).getName());
        assertEquals("Q15", faces.getFaceManageSubResMessages().get(14).getQualificationNumber());
    }

    @Test
    public void theRecordingsListedAreThoseOfTheChannelAndDayAsked() throws Exception {
        logIn();
        // Yesterday in yyMMdd; appending 000000 and 235959 asks for the whole of that day.
        String day = new SimpleDateFormat("yyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));
        BusinessRequestHelper.sendDeviceMediaList("00000000000", (byte) 2, day + "000000", day + "235959",
                new byte[8], (byte) 0, (byte) 0, (byte) 0, ++serial);
        List<?> recordings = next(List.class);
        // the stand-in records 30 minutes every 2 hours on each channel
        assertEquals(12, recordings.size());
        // 24 hours with one recording every 2 hours gives 12, and each must be on channel 2 and
        // begin on the day asked.
        for (Object o : recordings) {
            ReplayBean r = (ReplayBean) o;
            assertEquals(2, r.getChannel());
            assertTrue(r.getBeginTime().startsWith(day));
        }
    }

    private void logIn() throws Exception {
        BusinessClientService.connect(HOST, Api.PORT_DEVICE, "admin", "123456");
        assertEquals(0, next(LoginResMessage.class).getSuccess());
    }

    private void set(int paramId, Object body) throws Exception {
        int no = ++serial;
        BusinessRequestHelper.setSettingParam(Collections.singletonList(paramId), body, no);
        UniversalResMessage ack;
        do {
            // Acknowledgements with other numbers, such as a late one from an earlier request, are
            // read and dropped until this request's own comes.
            ack = next(UniversalResMessage.class);
        } while (ack.getNo() != no);
        assertEquals(0, ack.getResult());
    }

    /** The next reply of that class (status pushes and the like in between are skipped). */
    private <T> T next(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Waits only for the time left; a timeout gives null, which is no instance of any
            // class, so the loop ends at the deadline.
            Object o = received.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (type.isInstance(o)) {
                return type.cast(o);
            }
        }
        // assertNotNull on null always fails, reporting which class did not arrive within 10 s;
        // the return below is never reached.
        assertNotNull("no " + type.getSimpleName() + " in 10 s", null);
        return null;
    }
}
