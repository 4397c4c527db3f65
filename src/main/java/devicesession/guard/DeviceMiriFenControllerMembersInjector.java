/*
 * Dagger members-injection helper that assigns the ProgramApi instance to
 * DeviceMiriFenController's adminService field, which getAdminService then reads.
 */
package devicesession.guard;

import dagger.MembersInjector;

import api.network.program.ProgramApi;

public abstract class DeviceMiriFenControllerMembersInjector implements MembersInjector<DeviceMiriFenController> {
  public static void injectAdminService(DeviceMiriFenController instance,
      ProgramApi adminService) {
    instance.adminService = adminService;
  }
}
